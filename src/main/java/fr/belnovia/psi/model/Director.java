/*
 * Contact with a title. Its constructor runs after Contact's, so directeur replaces commercial.
 */
package fr.belnovia.psi.model;

public class Director extends Contact {
  public String title;
  
  public Director() {
    category = Category.directeur;
  }
}
