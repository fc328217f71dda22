/*
 * Binds a list of arbitrary objects into rows of one layout, each holding an image view and a text
 * view, and sends taps back through a listener typed only as Object. onBindViewHolder picks what a
 * row shows from the item's runtime class. Each Holder registers itself as its row's click
 * listener. Being an inner class, Holder reads the adapter's items and listener directly, and
 * onClick picks which listener interface to call from the runtime types of the tapped item and of
 * the listener.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.List;

import app.keyboard.FontStyleProvider;
import models.FontStyleItem;
import wangwei.flipfontstyle.stylishflipfont.developers.R;

/**
 * One row per item: a font style shows its label, a keyboard theme its preview image, anything
 * else its text. A tap goes to the listener as the screen that made the list expects it.
 */
public final class FontListAdapter extends RecyclerView.Adapter<FontListAdapter.Holder> {
    /** Told the position of the tapped row, for lists whose screen needs no more. */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Used to inflate every row; the rows take their resources from this context.
     */
    public final Context context;
    /**
     * Any element type is accepted; onBindViewHolder and onClick decide by instanceof, so one
     * adapter can serve font, theme and plain-string lists.
     */
    public final List<?> items;
    /**
     * Typed as Object so one adapter can report to FontStyleSelectionListener, LanguageTabListener
     * or OnItemClickListener; onClick casts it at tap time.
     */
    public final Object listener;

    public FontListAdapter(Context context, List<?> items, Object listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    /**
     * Arrays.asList wraps the array without copying, and String items fall through to toString()
     * in onBindViewHolder, so each row shows its string as is.
     */
    public FontListAdapter(Context context, String[] items, Object listener) {
        this(context, Arrays.asList(items), listener);
    }

    @Override
    public final Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is passed
        // only so the row's layout params resolve.
        return new Holder(LayoutInflater.from(this.context).inflate(R.layout.item_font_list, parent, false));
    }

    @Override
    public final void onBindViewHolder(Holder holder, int position) {
        Object item = this.items.get(position);
        if (item instanceof FontStyleItem) {
            // preview is used as a drawable resource id, and the text view is hidden so only the
            // picture shows.
            holder.image.setImageResource(((FontStyleItem) item).preview);
            holder.image.setVisibility(View.VISIBLE);
            holder.text.setVisibility(View.GONE);
        } else {
            // A FontStyleProvider shows its label in its own letters; for example,
            // SpecialAlphabet(1) shows "Sans Bold" in sans-serif bold forms. Any other item shows
            // toString().
            holder.text.setText(item instanceof FontStyleProvider ? ((FontStyleProvider) item).getLabel() : item.toString());
        }
    }

    @Override
    public final int getItemCount() {
        // The row count follows the list size at each call, so an empty list shows no rows and
        // never reaches onBindViewHolder.
        return this.items.size();
    }

    public final class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ImageView image;
        public final TextView text;

        public Holder(View itemView) {
            super(itemView);
            // Both views come from R.layout.item_font_list; onBindViewHolder uses image only for
            // FontStyleItem rows and text for all others.
            this.image = itemView.findViewById(R.id.item_image);
            this.text = itemView.findViewById(R.id.item_text);
            itemView.setOnClickListener(this);
        }

        @Override
        public final void onClick(View view) {
            // The position is read at tap time, so it reflects the row's current place in the list
            // rather than the place it had when bound.
            int position = getAdapterPosition();
            // Any listener that is neither of the two keyboard interfaces must implement
            // OnItemClickListener, or the cast in the final branch throws ClassCastException.
            Object item = items.get(position);
            // The keyboard service listens to both of its lists, so the item tells them apart.
            if (item instanceof FontStyleProvider && listener instanceof FontStyleSelectionListener) {
                ((FontStyleSelectionListener) listener).onFontSelected((FontStyleProvider) item, position);
            } else if (listener instanceof LanguageTabListener) {
                ((LanguageTabListener) listener).onLanguageSelected(position);
            } else {
                ((OnItemClickListener) listener).onItemClick(position);
            }
        }
    }
}
