/*
 * Single-method callback that takes a Region, so it can be implemented as a lambda.
 */
package fr.belnovia.psi.model;

public interface Listener {
	void accept(Region region);
}
