/*
 * Adapts a list of Record objects to list rows. Each row is inflated from hypotheses_listview_item
 * once, and its child views are cached in a ViewHolder stored as the view's tag. A reused row gets
 * its text, image and separator visibility rewritten. The row position decides whether the
 * subtitle separator shows.
 */
package fr.belnovia.psi.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;

import fr.belnovia.psi.R;
import fr.belnovia.psi.Views.PSImageView;
import fr.belnovia.psi.Views.PSTextView;
import fr.belnovia.psi.model.Record;

import java.util.ArrayList;

public class HypothesesAdapter extends BaseAdapter {

    private Context context;

    /**
     * Raw list: getView casts each element to Record, so any other element type fails with
     * ClassCastException.
     */
    private ArrayList items ;
    private LayoutInflater inflater;

    public HypothesesAdapter(Context context , ArrayList records){
        this.context = context;
        items = records;
        inflater = (LayoutInflater)context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Replaced by the tagged holder when a row is recycled.
        ViewHolder holder = new ViewHolder();

        Record record = (Record) items.get(position);

        if (convertView == null) {
            // A null root means the item's root layout attributes are not applied.
            convertView = inflater.inflate(R.layout.hypotheses_listview_item, null);

            holder.titleTextView = (PSTextView)convertView.findViewById(R.id.title_text_view);
            holder.subtitleTextView = (PSTextView)convertView.findViewById(R.id.subtitle_text_view);
            holder.descriptionTextView = (PSTextView)convertView.findViewById(R.id.description_text_view);
            holder.imageDescription = (PSImageView) convertView.findViewById(R.id.image_description);
            holder.subtitleSeparator = (RelativeLayout) convertView.findViewById(R.id.subtitle_separator);

            convertView.setTag(holder);

        }else {

             holder = (ViewHolder) convertView.getTag();

        }
            holder.titleTextView.setText(record.sectionTitle);
            holder.subtitleTextView.setText(record.subtitle);

        holder.descriptionTextView.setText(record.text);
        // record.imageResId is used as a drawable resource id, so it must hold a valid one.
        holder.imageDescription.setImageResource(record.imageResId);


        // Both branches set visibility because a recycled row keeps whatever its previous position
        // set. Positions 0, 1, 2 and 7 hide the separator, while position 3 shows it.
        switch (position)
        {
            case 0 :
            case 1 :
            case 2 :
            case 7 :  holder.subtitleSeparator.setVisibility(View.GONE);
                      break;
            default : holder.subtitleSeparator.setVisibility(View.VISIBLE);
                      break;
        }

        return convertView;
    }
}
