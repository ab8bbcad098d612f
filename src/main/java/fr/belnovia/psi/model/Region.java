/*
 * Constant names are shown exactly as written, underscores and case included, so renaming a
 * constant changes the text on screen.
 */
package fr.belnovia.psi.model;

/**
 * Sales regions of the contact map. toString() gives the name shown after the contact's title.
 */
public enum Region {
  Nord,
  Ouest,
  Ile_de_France,
  CentreIdf,
  est,
  GrandSud_Ouest,
  GrandSud_Est,
  defaultValue
}
