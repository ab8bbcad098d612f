/*
 * Shows a fixed list of usage conditions and calculation assumptions below a non-selectable
 * header. buildHypotheses creates the entries in display order, and HypothesesAdapter turns them
 * into rows. The launching Intent can pass a row position under SCROLL_INDEX, and onCreate jumps
 * the list to that position.
 */
package fr.belnovia.psi.Activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import fr.belnovia.psi.R;
import fr.belnovia.psi.adapters.HypothesesAdapter;
import fr.belnovia.psi.model.Record;

import java.util.ArrayList;

public class HypothesesActivity extends PSActivity {

/**
 * Intent extra key for the list position to open at; a missing extra gives 0, the header row.
 */
public static String SCROLL_INDEX = "scroll_index";
    
    private ListView hypothesesList;
    private View headerView;

    /**
     * Builds nine Record entries, indices 0 to 8, in the order they appear; each call creates a
     * new list. An entry that sets sectionTitle begins a titled group, and the entries that follow
     * it without one (4 to 6, and 8) leave that field unset. The raw ArrayList holds only Record
     * objects.
     */
    public ArrayList buildHypotheses() {

        
        ArrayList hypotheses = new ArrayList();
        
        // The first three entries set only a section title and text; subtitle and imageResId stay
        // at their field defaults.
        Record hypothesis0 = new Record();
        hypothesis0.sectionTitle = "Cadre d'utilisation";
        hypothesis0.text = "La présente application est destinée aux projets de logements situés en France.\n";
        hypotheses.add(hypothesis0);

        Record hypothesis1 = new Record();
        hypothesis1.sectionTitle = "Avertissement";
        hypothesis1.text = "La société Vantelor fabrique et commercialise des rupteurs de ponts thermiques.\n\nLa présente application est un outil de pré-dimensionnement thermique et structurel des produits Rutherma.\n\nElle a pour objectif la sélection facile et rapide d'un modèle de rupteur, et fournit le coefficient thermique de perte linéique Psi du pont thermique associé.\n\nL'usager s'engage à prendre en compte les hypothèses et limites d'utilisation de l'application, la société Vantelor déclinant toute responsabilité en cas d'emploi abusif ou inapproprié.\n";
        hypotheses.add(hypothesis1);

        Record hypothesis2 = new Record();
        hypothesis2.sectionTitle = "Zone sismique";
        hypothesis2.text = "Pour les constructions isolées par l'intérieur, le périmètre traité est limité à la zone 2 (niveau d'aléa faible) et aux bâtiments des catégories I et II.\n \nPour tout autre cas, contacter Vantelor pour une étude personnalisée.\n";
        hypotheses.add(hypothesis2);

    // Opens the structural group; each structural and thermal entry from here on sets a subtitle
    // and an image.
    Record hypothesis3 = new Record();
        hypothesis3.sectionTitle = "Hypothèses structurelles";
        hypothesis3.subtitle = "Dalle sur 2 appuis";
        hypothesis3.imageResId = R.drawable.img_hypotheses_df;
        hypothesis3.text = "Zone sans exigence parasismique\nBéton C25/30\nCharges permanentes : g'= 2,0 kN/m²\nCharges d'exploitation : q= 1,5 kN/m²\n";
        hypotheses.add(hypothesis3);

        // No sectionTitle here, so this entry, like 5 and 6 below, continues the structural group
        // opened by entry 3.
        Record hypothesis4 = new Record();
        hypothesis4.subtitle = "Balcon en console en ITI";
        hypothesis4.imageResId = R.drawable.img_hypotheses_ki;
        hypothesis4.text = "Zone sans exigence parasismique pour ITI\nBéton C25/30 en ITI\nBalcon aligné à la dalle intérieure\nNon prise en compte du tranchant intérieur de la dalle\nCharges permanentes : g'= 0,5kN/m²\nCharges d'exploitation : q= 3,5kN/m²\nGarde-corps lourd : g'= 3,0kN/ml\n                       léger : q= 1,5kN/ml\n";
        hypotheses.add(hypothesis4);

        Record hypothesis5 = new Record();
        hypothesis5.subtitle = "Balcon en console en ITE";
        hypothesis5.imageResId = R.drawable.img_hypotheses_k;
        hypothesis5.text = "Béton C20/25 en ITE\nBalcon aligné à la dalle intérieure\nCharges permanentes : g'= 0,5kN/m²\nCharges d'exploitation : q= 3,5kN/m²\nGarde-corps lourd : g'= 3,0kN/ml\n                       léger : q= 1,5kN/ml\n";
        hypotheses.add(hypothesis5);
        
        Record hypothesis6 = new Record();
        hypothesis6.subtitle = "Acrotères";
        hypothesis6.imageResId = R.drawable.img_hypotheses_a;
        hypothesis6.text = "Acrotère 20 cm d'épaisseur\nZone exposée au vent : V=3,5 kN/ml";
        hypotheses.add(hypothesis6);
        
        Record hypothesis7 = new Record();
        // Starts the thermal group; entry 8 follows it without its own section title.
        hypothesis7.sectionTitle = "Hypothèses thermiques";
        hypothesis7.subtitle = "Isolation thermique intérieure\n(résultats basés sur les hypothèses de calcul du CSTB)";
        hypothesis7.imageResId = R.drawable.img_hypotheses_ti;
        hypothesis7.text = "Paroi verticale composée de\n18 cm de béton et 10 cm d'isolation, \nlambda= 0,04W/m².K\nMinoration forfaitaire en cas de mur maçonné\n";
        hypotheses.add(hypothesis7);
        
        Record hypothesis8 = new Record();
        hypothesis8.subtitle = "Isolation thermique extérieure\n(résultats basés sur les hypothèses de calcul du CSTB)";
        hypothesis8.imageResId = R.drawable.img_hypotheses_text;
        hypothesis8.text = "Paroi verticale composée de\n18 cm de béton et 16 cm d'isolation, \nlambda= 0,04W/m².K\nMinoration forfaitaire en cas de mur maçonné\n\nIntégration systématique d'une plaque coupe-feu\n";
        hypotheses.add(hypothesis8);

        return hypotheses;
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hypotheses);
     
        int index = getIntent().getIntExtra(SCROLL_INDEX, 0);
        
        this.hypothesesList = (ListView) this.findViewById(R.id.listView_hypotheses);     
        // Inflated without a parent, so the root's layout params are not applied.
        this.headerView = this.getLayoutInflater().inflate(R.layout.application_header,null);
        // The header is added before setAdapter, which older ListView versions require; false
        // makes it non-selectable, and null means it carries no data.
        this.hypothesesList.addHeaderView(headerView, null, false);
        this.hypothesesList.setAdapter(new HypothesesAdapter(this, this.buildHypotheses()));
     
        // Positions count the header row, so index 0 shows the header and index k shows entry k -
        // 1; for example, 3 opens at the "Zone sismique" entry.
        this.hypothesesList.setSelection(index);
    }
}
