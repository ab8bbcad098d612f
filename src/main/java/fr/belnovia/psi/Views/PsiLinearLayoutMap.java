/*
 * Map panel of region buttons laid over a background image. bind fills the company text fields,
 * places seven region buttons on the map and makes this view their click listener. A click picks
 * the region's map image and Region value, hides the pressed button while restoring the one hidden
 * before, fades the new map in through FadeCountDownTimer, and passes the region to the listener.
 * bind must run before any click, because it sets the listener and the two image views that
 * showMapImage and resetPreviousImage use.
 */
package fr.belnovia.psi.Views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsoluteLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import fr.belnovia.psi.Activities.SchockActivity;
import fr.belnovia.psi.R;
import fr.belnovia.psi.model.CompanyInfo;
import fr.belnovia.psi.model.Listener;
import fr.belnovia.psi.model.Region;

// Map layout class
public class PsiLinearLayoutMap
        extends PsiLinearLayout
        implements View.OnClickListener {

    // variable necessary for the map positon calculs.
    private static int referenceWidth = 750;
    /**
     * Reference map height. Together with referenceWidth it fixes the aspect ratio used to derive
     * the on-screen map height.
     */
    private static int referenceHeight = 850;
    /**
     * Region button corners in reference-map pixels, each pair scaled by setImageButtonPosition.
     * For example, nord (370, 110) on a 1080 px wide display lands at about (532.8, 158.4).
     */
    private static int nordX = 370;
    private static int nordY = 110;
    private static int centreIdfX = 340;
    private static int centreIdfY = 310;
    private static int estX = 550;
    private static int estY = 250;
    private static int ouestX = 200;
    private static int ouestY = 300;
    private static int grandSudEstX = 460;
    private static int grandSudEstY = 490;
    private static int grandSudOuestX = 230;
    private static int grandSudOuestY = 540;
    private static int ileDeFranceX = 370;
    private static int ileDeFranceY = 200;

    /**
     * Image of the currently chosen region map, which fades in over previousMapImage.
     */
    protected ImageView mapImage;
    /**
     * Image behind mapImage. It is held at dimmedAlpha during a fade and set back to the
     * background by resetPreviousImage.
     */
    protected ImageView previousMapImage;
    /**
     * Id of the button currently hidden as selected. 0 means none, which holds until the first
     * click on a button other than Ile-de-France.
     */
    private int selectedButtonId = 0;
    /**
     * Alpha of the shown map: the previous image fades out from it, the new one fades in to it.
     */
    final float dimmedAlpha = 0.6f;

    /**
     * Image that resetPreviousImage puts back; the Ile-de-France click also shows this same image.
     */
    private int backgroundResId = R.drawable.map_background;
    /**
     * Set only by bind; onClick relies on bind having run.
     */
    private Listener listener;

    public PsiLinearLayoutMap(Context context) {
        super(context);
    }

    public PsiLinearLayoutMap(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PsiLinearLayoutMap(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * First restores the button hidden before, then hides the new one and records it. Clicking
     * Ile-de-France restores the old button but hides nothing, so selectedButtonId still names the
     * old, now visible, button.
     */
    private void selectButton(View view) {
        if (selectedButtonId != 0) {
            ImageButton previousSelectedButton = (ImageButton) findViewById(selectedButtonId);
            previousSelectedButton.setVisibility(View.VISIBLE);
        }
        // The Ile-de-France button always stays visible.
        if (view.getId() != R.id.shock_item_imagebutton_ildefrance) {
            view.setVisibility(View.INVISIBLE);
            selectedButtonId = view.getId();
        }
    }

    /**
     * Set the map button positions, scaled from the reference map size to the screen width.
     */
    private void setImageButtonPosition(ImageButton button) {
        if (button != null) {
            float x = 0;
            float y = 0;
            // Casts the context to SchockActivity, so this view must be hosted in that activity.
            // Positions use the full display width, not this view's width.
            int displayWidth = ((SchockActivity) context).getWindowManager().getDefaultDisplay().getWidth();
            // The map height keeps the reference aspect ratio: a 1080 px wide display gives 1080 /
            // 750 * 850 = 1224 px.
            float mapHeight = (float) displayWidth / referenceWidth * referenceHeight;
            float scaleX = (float) displayWidth / referenceWidth;
            // scaleY works out equal to scaleX up to float rounding, so the map scales uniformly.
            float scaleY = mapHeight / referenceHeight;

            // A button whose id is not listed here is placed at (0, 0).
            switch (button.getId()) {
                case R.id.shock_item_imagebutton_nord:
                    x = nordX * scaleX;
                    y = nordY * scaleY;
                    break;
                case R.id.shock_item_imagebutton_ouest:
                    x = ouestX * scaleX;
                    y = ouestY * scaleY;
                    break;
                case R.id.shock_item_imagebutton_ildefrance:
                    x = ileDeFranceX * scaleX;
                    y = ileDeFranceY * scaleY;
                    break;
                case R.id.shock_item_imagebutton_centreidf:
                    x = centreIdfX * scaleX;
                    y = centreIdfY * scaleY;
                    break;
                case R.id.shock_item_imagebutton_est:
                    x = estX * scaleX;
                    y = estY * scaleY;
                    break;
                case R.id.shock_item_imagebutton_grandsudouest:
                    x = grandSudOuestX * scaleX;
                    y = grandSudOuestY * scaleY;
                    break;
                case R.id.shock_item_imagebutton_grandsudest:
                    x = grandSudEstX * scaleX;
                    y = grandSudEstY * scaleY;
                    break;
            }

            // The Ile-de-France button uses the small size dimension and every other region the
            // normal one. getDimension returns pixels, which are truncated below.
            float buttonSize;
            if (R.id.shock_item_imagebutton_ildefrance == button.getId()) {
                buttonSize = getResources().getDimension(R.dimen.schock_item_map_image_button_small_size);
            } else {
                buttonSize = getResources().getDimension(R.dimen.schock_item_map_image_button_size);
            }
            // AbsoluteLayout params carry width, height and the top-left corner, so the parent
            // must be an AbsoluteLayout for x and y to apply.
            AbsoluteLayout.LayoutParams params = new AbsoluteLayout.LayoutParams((int) buttonSize, (int) buttonSize, (int) x, (int) y);
            button.setLayoutParams(params);
        }
    }

    /**
     * Reset the previous map image to the map background
     */
    public void resetPreviousImage() {
        // previousMapImage is assigned in bind, so this needs bind to have run.
        previousMapImage.setImageResource(backgroundResId);
    }

    /**
     * Animate the transition between one map to another whe the user clicks on a map button
     */
    public void showMapImage(int resourceId) {
        // The new image goes on mapImage, which starts fully transparent while the previous image
        // is held at dimmedAlpha; the timer then crossfades them.
        mapImage.setImageResource(resourceId);
        previousMapImage.setAlpha(dimmedAlpha);
        mapImage.setAlpha(0f);
        // Runs for 800 ms with a tick every 15 ms, about 53 ticks. The timer receives this view so
        // it can reach both images.
        FadeCountDownTimer fct = new FadeCountDownTimer(this, 800, 15);
        fct.start();
    }

    /**
     * Method to define the layout topography when the PsiLinearLayoutMap is created
     */
    public void bind(CompanyInfo info, PsiSchockLinearLayout schockLinearLayout) {
        // The hosting layout becomes the region listener, so each map click drives its filtering.
        this.listener = schockLinearLayout;
        TextView telephone = (TextView) findViewById(R.id.schock_item_telephone_textView);
        TextView mail = (TextView) findViewById(R.id.schock_item_mail_textView);
        TextView site = (TextView) findViewById(R.id.schock_item_site_textView);

        mapImage = (ImageView) findViewById(R.id.schock_item_map_imageview);
        previousMapImage = (ImageView) findViewById(R.id.schock_item_map_imageview_previous);

        // The company fields are shown as given, with no formatting or null check here.
        telephone.setText(info.phone);
        mail.setText(info.email);
        site.setText(info.website);
        ImageButton nord = (ImageButton) findViewById(R.id.shock_item_imagebutton_nord);
        ImageButton ouest = (ImageButton) findViewById(R.id.shock_item_imagebutton_ouest);
        ImageButton idf = (ImageButton) findViewById(R.id.shock_item_imagebutton_ildefrance);
        ImageButton centreidf = (ImageButton) findViewById(R.id.shock_item_imagebutton_centreidf);
        ImageButton est = (ImageButton) findViewById(R.id.shock_item_imagebutton_est);
        ImageButton grandsudouest = (ImageButton) findViewById(R.id.shock_item_imagebutton_grandsudouest);
        ImageButton grandsudest = (ImageButton) findViewById(R.id.shock_item_imagebutton_grandsudest);
        // All seven buttons share this view as their listener; onClick tells them apart by id.
        nord.setOnClickListener(this);
        ouest.setOnClickListener(this);
        idf.setOnClickListener(this);
        centreidf.setOnClickListener(this);
        est.setOnClickListener(this);
        grandsudouest.setOnClickListener(this);
        grandsudest.setOnClickListener(this);
        // Positions are computed only here, from the display width at the time bind runs.
        setImageButtonPosition(nord);
        setImageButtonPosition(ouest);
        setImageButtonPosition(idf);
        setImageButtonPosition(centreidf);
        setImageButtonPosition(est);
        setImageButtonPosition(grandsudouest);
        setImageButtonPosition(grandsudest);
    }

    // Implementation of the OnClickListener interface
    @Override
    public void onClick(View view) {
        // Values used for an id not listed below: resource 0 and Region.defaultValue.
        int resourceId = 0;
        Region region = Region.defaultValue;
        switch (view.getId()) {
            case R.id.shock_item_imagebutton_nord:
                resourceId = R.drawable.map_n;
                region = Region.Nord;
                break;
            case R.id.shock_item_imagebutton_ouest:
                resourceId = R.drawable.map_o;
                region = Region.Ouest;
                break;
            case R.id.shock_item_imagebutton_ildefrance:
                // Ile-de-France shows the plain background map rather than a region image.
                resourceId = R.drawable.map_background;
                region = Region.Ile_de_France;
                break;
            case R.id.shock_item_imagebutton_centreidf:
                resourceId = R.drawable.map_c;
                region = Region.CentreIdf;
                break;
            case R.id.shock_item_imagebutton_est:
                resourceId = R.drawable.map_e;
                region = Region.est;
                break;
            case R.id.shock_item_imagebutton_grandsudouest:
                resourceId = R.drawable.map_so;
                region = Region.GrandSud_Ouest;
                break;
            case R.id.shock_item_imagebutton_grandsudest:
                resourceId = R.drawable.map_se;
                region = Region.GrandSud_Est;
                break;
        }
        // First the pressed button is hidden, then the fade starts, and last the listener is
        // notified so the contact list below updates.
        selectButton(view);
        showMapImage(resourceId);
        listener.accept(region);
    }

}
