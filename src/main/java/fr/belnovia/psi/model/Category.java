/*
 * Tags for model objects: CompanyInfo uses map, Contact uses commercial and Director uses
 * directeur.
 */
package fr.belnovia.psi.model;

public enum Category {
  commercial,
  directeur,
  map
}
