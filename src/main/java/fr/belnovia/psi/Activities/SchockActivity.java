/*
 * Contact screen: onCreate builds a fixed list of contact records with loadContacts and hands it
 * to PsiSchockLinearLayout.populate, which turns it into the display. loadContacts is static and
 * creates new objects and a new list on each call, so no record is shared between screens or
 * calls.
 */
package fr.belnovia.psi.Activities;

import android.os.Bundle;

import fr.belnovia.psi.R;
import fr.belnovia.psi.Views.PsiSchockLinearLayout;
import fr.belnovia.psi.model.Contact;
import fr.belnovia.psi.model.Director;
import fr.belnovia.psi.model.Region;

import java.util.ArrayList;

public class SchockActivity extends PSActivity {

    private PsiSchockLinearLayout schockLayout;

    /**
     * Raw list: one Director first, then Contact entries, passed to populate in this order. A
     * region may appear more than once.
     */
    public static ArrayList loadContacts()
    {
        // Untyped, so the Director and the Contact objects can sit in one list.
        ArrayList list = new ArrayList();

        //Ajout directeur
        Director director = new Director();
        // The Director carries a title where each Contact carries a location; both also set name,
        // phone, email and a drawable id for the photo.
        director.title = "Directeur Commercial";
        director.name = "Paul Martin";
        director.phone = "06 00 00 00 01";
        director.email = "paul.martin@company.example";
        director.photoResId = R.drawable.photo_costa;
        list.add(director);


        Contact contact = new Contact();
        // Each Contact is placed by a Region constant, and the list keeps the order of these add
        // calls.
        contact.location = Region.Ile_de_France;
        contact.name = "Luc Bernard";
        contact.phone = "06 00 00 00 02";
        contact.email = "luc.bernard@company.example";
        contact.photoResId = R.drawable.photo_vives;
        list.add(contact);

        Contact contact2 = new Contact();
        contact2.location = Region.Ouest;
        contact2.name = "Marc Petit";
        contact2.phone = "06 00 00 00 03";
        contact2.email = "marc.petit@company.example";
        contact2.photoResId = R.drawable.photo_grandzinski;
        list.add(contact2);

        Contact contact3 = new Contact();
        contact3.location = Region.CentreIdf;
        contact3.name = "Henri Moreau";
        contact3.phone = "06 00 00 00 04";
        contact3.email = "henri.moreau@company.example";
        contact3.photoResId = R.drawable.photo_ruth;
        list.add(contact3);

        Contact contact4 = new Contact();
        contact4.location = Region.est;
        contact4.name = "Julien Lefèvre";
        contact4.phone = "06 00 00 00 05";
        contact4.email = "julien.lefevre@company.example";
        contact4.photoResId = R.drawable.photo_dardard;
        list.add(contact4);

        Contact contact5 = new Contact();
        contact5.location = Region.GrandSud_Ouest;
        contact5.name = "Olivier Girard";
        contact5.phone = "06 00 00 00 06";
        contact5.email = "olivier.girard@company.example";
        contact5.photoResId = R.drawable.photo_lesourd;
        list.add(contact5);

        Contact contact6 = new Contact();
        contact6.location = Region.GrandSud_Est;
        contact6.name = "Thomas Roux";
        contact6.phone = "06 00 00 00 07";
        contact6.email = "thomas.roux@company.example";
        contact6.photoResId = R.drawable.photo_perruchon;
        list.add(contact6);

        Contact contact7 = new Contact();
        contact7.location = Region.Nord;
        contact7.name = "Nicolas FAURE";
        contact7.phone = "06 00 00 00 08";
        contact7.email = "nicolas.faure@company.example";
        contact7.photoResId = R.drawable.photo_laas_mikael;
        list.add(contact7);

        Contact contact8 = new Contact();
        // This Region is used a second time; both entries stay as separate elements.
        contact8.location = Region.Ile_de_France;
        contact8.name = "Antoine Blanc";
        contact8.phone = "06 00 00 00 09";
        contact8.email = "antoine.blanc@company.example";
        contact8.photoResId = R.drawable.photo_arnaud_goepfert;
        list.add(contact8);

        // Nine elements: index 0 is the Director, and indexes 1 to 8 are the contacts.
        return list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate reports the opening through PSActivity, and the layout view can only be
        // found after setContentView.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schock);
        schockLayout = (PsiSchockLinearLayout) findViewById(R.id.activity_shock_linearlayout);
        // populate gets a fresh list each time the activity is created, including after a
        // recreation.
        schockLayout.populate(loadContacts());
    }
}
