package com.quarovan.hosteleria;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * A custom class for holding the components of a row.
 * Instances of this class are stored as tags in the view.
 */
final class PrimerosViewHolder {

    /**
     * Enclosing adapter.
     */
    private final PrimerosAdapter adapter;

    /**
     * The dish name.
     */
    TextView nameView;

    /**
     * The photo of the dish.
     */
    ImageView photo;

    /**
     * The dish description.
     */
    TextView descriptionView;

    /**
     * The price.
     */
    TextView priceView;
    
    /**
     * The type.
     */
    TextView typeView;
    
    /**
     * Simple constructor.
     * @param anAdapter enclosing adapter
     */
    PrimerosViewHolder(PrimerosAdapter anAdapter) {
        // Row children are looked up once at inflation and kept here, so recycled rows skip
        // findViewById. The adapter fills every view field.
        adapter = anAdapter;
    }

}
