/*
 * Enum with two constants, whose ordinals are ITI 0 and ITE 1.
 */
package fr.belnovia.psi.model;

public enum Variant {
  ITI, ITE
}
