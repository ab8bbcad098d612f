/*
 * Scrollable contact sheet. populate fills it with the map panel, the director card, a placeholder
 * person card and a bottom spacer, and the map panel calls accept with the chosen region. accept
 * rebuilds everything below the map: it keeps the director card, adds one card per item whose
 * location matches the region, then scrolls the parent ScrollView down. populate sets the items
 * list, the inflater and the director card, so it must run before any region is accepted. Child 0
 * is the map panel, which filtering keeps.
 */
package fr.belnovia.psi.Views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import fr.belnovia.psi.R;
import fr.belnovia.psi.model.Categorized;
import fr.belnovia.psi.model.Category;
import fr.belnovia.psi.model.CompanyInfo;
import fr.belnovia.psi.model.Contact;
import fr.belnovia.psi.model.Director;
import fr.belnovia.psi.model.Listener;
import fr.belnovia.psi.model.Region;

import java.util.ArrayList;

public class PsiSchockLinearLayout
        extends BounceLinearLayout
        implements Listener {

    /**
     * Map panel created in populate and kept at child index 0.
     */
    PsiLinearLayoutMap mapLayout;
    /**
     * Last person card inflated; each new card overwrites this reference.
     */
    private PsiLinearLayout personLayout;
    /**
     * Director card built in populate and re-added on every filter pass.
     */
    private PsiLinearLayout directorLayout;
    /**
     * Raw list given to populate. Filtering casts each element to Contact and getDirecteur casts
     * it to Categorized, so every element must be castable to both.
     */
    private ArrayList items;

    public PsiSchockLinearLayout(Context context) {
        super(context);
    }

    public PsiSchockLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PsiSchockLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The spacer is inflated with no parent, so the layout_ attributes on its XML root are not
     * applied.
     */
    private void addBottomSpace() {
        RelativeLayout spaceAtTheBottom = (RelativeLayout) inflater.inflate(R.layout.schock_item_developper, null);
        this.addView(spaceAtTheBottom);
    }

    /**
     * Add a person view to the linear layout
     */
    private void addPersonView(Contact person) {
        personLayout = (PsiLinearLayout) inflater.inflate(R.layout.schock_item_personne, null);
        TextView title = (TextView) personLayout.findViewById(R.id.schock_item_personne_title);
        ImageView photo = (ImageView) personLayout.findViewById(R.id.schock_item_personne_photo_profil);
        TextView nom = (TextView) personLayout.findViewById(R.id.schock_item_personne_nom);
        TextView telephone = (TextView) personLayout.findViewById(R.id.schock_item_personne_telephone);
        TextView mail = (TextView) personLayout.findViewById(R.id.schock_item_personne_mail);

        // When name is null the card is still added, showing the layout's default texts; populate
        // uses this path for its placeholder Contact.
        if (person.name != null) {
            // The title is the localized label followed by the region name from
            // location.toString().
            title.setText(context.getString(R.string.schock_item_map_charge_daffaire) + " " + person.location.toString());
            photo.setImageResource(person.photoResId);
            nom.setText(person.name);
            telephone.setText(person.phone);
            mail.setText(person.email);
        }
        this.addView(personLayout);
    }

    /**
     * Reads the director's fields without a null check, so person must not be null, meaning
     * getDirecteur must have found a director.
     */
    private void addDirectorView(Director person) {
        directorLayout = (PsiLinearLayout) inflater.inflate(R.layout.schock_item_personne, null);
        TextView title = (TextView) directorLayout.findViewById(R.id.schock_item_personne_title);
        ImageView photo = (ImageView) directorLayout.findViewById(R.id.schock_item_personne_photo_profil);
        TextView nom = (TextView) directorLayout.findViewById(R.id.schock_item_personne_nom);
        TextView telephone = (TextView) directorLayout.findViewById(R.id.schock_item_personne_telephone);
        TextView mail = (TextView) directorLayout.findViewById(R.id.schock_item_personne_mail);

        title.setText(person.title);
        photo.setImageResource(person.photoResId);
        nom.setText(person.name);
        telephone.setText(person.phone);
        mail.setText(person.email);

        this.addView(directorLayout);
    }

    private void addMapView(CompanyInfo info) {
        mapLayout = (PsiLinearLayoutMap) inflater.inflate(R.layout.schock_item_map, null);
        // Passing this makes the map's clicks arrive at accept.
        mapLayout.bind(info, this);
        this.addView(mapLayout);
    }

    private void animateScroll() {
        // Requires an exact class match, so a parent that is a ScrollView subclass gets no scroll.
        if (this.getParent().getClass() == ScrollView.class) {
            ScrollView parent = (ScrollView) this.getParent();
            // 1000 ms timer with one 1000 ms interval, given the parent ScrollView to move.
            ScrollDownCountDownTimer sct = new ScrollDownCountDownTimer(this, 1000, 1000, parent);
            sct.start();
        }
    }

    private void filterItems(Region region) {
        ArrayList contacts = new ArrayList();

        // remove all views except the map view
        this.removeViews(1, this.getChildCount() - 1);

        // get contact corresponding to the selected region
        for (Object genericContact : items) {
            // Each item is cast to Contact and kept only on an exact enum match. A director whose
            // location matches also gets its own card here.
            Contact contact = (Contact) genericContact;
            if (contact.location == region) {
                contacts.add(contact);
            }
        }

        // The same director view is re-added after removeViews detached it, so it comes right
        // after the map.
        this.addView(directorLayout);
        // add a person view for each item found.
        for (Object contactObject : contacts) {
            Contact contact = (Contact) contactObject;
            if (contact != null) {
                personLayout = (PsiLinearLayout) inflater.inflate(R.layout.schock_item_personne, null);
                TextView title = (TextView) personLayout.findViewById(R.id.schock_item_personne_title);
                ImageView photo = (ImageView) personLayout.findViewById(R.id.schock_item_personne_photo_profil);
                TextView nom = (TextView) personLayout.findViewById(R.id.schock_item_personne_nom);
                TextView telephone = (TextView) personLayout.findViewById(R.id.schock_item_personne_telephone);
                TextView mail = (TextView) personLayout.findViewById(R.id.schock_item_personne_mail);

                if (contact.name != null) {
                    // Exact class check: a plain Contact gets the label plus its region, while any
                    // subclass is cast to Director and shows its title.
                    if (contact.getClass() == Contact.class) {
                        title.setText(context.getString(R.string.schock_item_map_charge_daffaire) + " " + contact.location.toString());
                    } else {
                        title.setText(((Director)contact).title);
                    }
                    photo.setImageResource(contact.photoResId);
                    nom.setText(contact.name);
                    telephone.setText(contact.phone);
                    mail.setText(contact.email);
                }
            }
            this.addView(personLayout);
        }
        // The spacer always goes last, after the cards.
        addBottomSpace();
    }

    /**
     * Returns the first item whose category is directeur, or null when there is none.
     */
    private Director getDirecteur() {
        for (Object genericItem : items) {
            Categorized item = (Categorized) genericItem;
            if (item.category == Category.directeur) {
                return (Director) item;
            }
        }
        return null;
    }

    @Override
    public void accept(Region region) {
        // The list is rebuilt before scrolling, so the scroll covers the new cards.
        filterItems(region);
        animateScroll();
    }

    public void populate(ArrayList items) {
        // The inflater is obtained here, so populate must run before any method that builds views.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.items = items;
        // The map panel gets a freshly built CompanyInfo rather than data taken from items.
        CompanyInfo companyInfo = new CompanyInfo();
        addMapView(companyInfo);
        addDirectorView(getDirecteur());
        // Placeholder person card shown before any region is chosen.
        addPersonView(new Contact());
        addBottomSpace();
    }
}
