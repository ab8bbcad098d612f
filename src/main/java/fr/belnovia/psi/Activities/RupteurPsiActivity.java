/*
 * Screen that chooses which calculation screen to open. onNext, wired to two buttons through
 * NextClickListener, combines ruptureType, the pager's current page and the seismic switch into an
 * intent for AActivity, DFActivity or KKIActivity. The segmented group, pager and arrow buttons
 * get their listeners in onCreate, and each resume scrolls the page to its bottom.
 */
package fr.belnovia.psi.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.SwitchCompat;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ScrollView;

import fr.belnovia.psi.R;
import fr.belnovia.psi.model.Variant;

import info.hoang8f.android.segmented.SegmentedGroup;

public class RupteurPsiActivity extends PSActivity {

    ScrollView scrollView;
    ViewPager pager;
    SegmentedGroup segmentGroup;
    SwitchCompat sismiqueSwitch;
    ImageButton leftButton;
    ImageButton rightButton;

    /**
     * Read by onNext; it must be set before then, since a switch on null throws.
     */
    Variant ruptureType;


    private void setupPager() {
        pager.setOnPageChangeListener(new RupteurPsiPageListener(this));
    }

    private void setupSegments() {
        segmentGroup.setOnCheckedChangeListener(new RupteurRadioCheckedListener(this));
    }

    public void setupPagerButtons() {
        // RupteurPsiPageListener then keeps only one of these two buttons visible as the pager
        // moves.
        leftButton.setOnClickListener(new ShowFirstPageListener(this));
        rightButton.setOnClickListener(new ShowSecondPageListener(this));
    }

    public void setupInfoButton() {
        ImageButton infoButton = (ImageButton) findViewById(R.id.info_button);
        infoButton.setOnClickListener(new RupteurPsiInfoListener(this));
    }

    public void setupRupteurButtons() {
        ImageButton rupteurImageButton = (ImageButton) findViewById(R.id.rupteurImageButton);
        Button rupteurButton = (Button) findViewById(R.id.rupteurButton);

        rupteurImageButton.setOnClickListener(new NextClickListener(this));
        rupteurButton.setOnClickListener(new NextClickListener(this));
    }

    public void onNext() {
        Intent intent = null;
        // ITI on page 0 with the switch off shows the seismic alert and starts nothing; with the
        // switch on it goes on to DFActivity.
        if (!sismiqueSwitch.isChecked() && ruptureType == Variant.ITI && pager.getCurrentItem() == 0) {
            showAlert(true, R.string.continue_action);
            return ;
        }
        // Page 0 opens AActivity for ITE or DFActivity for ITI; any other page opens KKIActivity
        // as K or Ki.
        switch (ruptureType) {
            case ITE:
                if (pager.getCurrentItem() == 0) {
                    intent = new Intent(this, AActivity.class);
                    String sismiqueAddition = sismiqueSwitch.isChecked() ? "sismique" : "";
                    // AActivity always gets this extra, either "sismique" or an empty string.
                    intent.putExtra(AActivity.SISMIQUE_EXTRA, sismiqueAddition);

                } else {
                    //K
                    intent = new Intent(this, KKIActivity.class);
                    intent.putExtra(KKIActivity.EXTRA_KIND, "K");
                }
                break;
            case ITI:
                if (pager.getCurrentItem() == 0) {
                    intent =  new Intent(this, DFActivity.class);
                } else {
                    //Ki
                    intent = new Intent(this, KKIActivity.class);
                    intent.putExtra(KKIActivity.EXTRA_KIND, "Ki");
                }
                break;
        }
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rupteur_psi);

        scrollView = (ScrollView) findViewById(R.id.config_scroll);
        pager = (ViewPager) findViewById(R.id.viewPager);
        segmentGroup = (SegmentedGroup) findViewById(R.id.segmentedGroup);
        sismiqueSwitch = (SwitchCompat) findViewById(R.id.sismiqueSwitch);
        leftButton = (ImageButton) findViewById(R.id.pager_button_left);
        rightButton = (ImageButton) findViewById(R.id.pager_button_right);

        sismiqueSwitch.setTextOff("  ");
        sismiqueSwitch.setTextOn("  ");

        // The listener is attached before check so the default button goes through it.
        setupSegments();
        segmentGroup.check(R.id.button21);
        setupPager();
        setupPagerButtons();
        setupInfoButton();
        setupRupteurButtons();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Posting runs the scroll after the current layout pass, on every resume, including a
        // return from a calculation screen.
        scrollView.post(new RupteurPsiScrollRunnable(this));
    }
}
