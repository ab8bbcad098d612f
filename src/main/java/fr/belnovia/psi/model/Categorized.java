/*
 * Base type that gives each model object a Category, which subclass constructors set.
 */
package fr.belnovia.psi.model;

public class Categorized {
  public Category    category;
}
