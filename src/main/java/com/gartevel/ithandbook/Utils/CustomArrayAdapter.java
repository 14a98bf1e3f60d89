/*
 * Supplies list rows built from ListItemClass entries, each row showing the entry's getNameF()
 * text and its image_id drawable. getView inflates the row layout only when there is no recycled
 * view to reuse. It caches the two child views in a ViewHolder stored as the row's tag, so a
 * reused row only has its data rebound.
 */
package com.gartevel.ithandbook.Utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.gartevel.ithandbook.R;

import java.util.ArrayList;
import java.util.List;

public class CustomArrayAdapter extends ArrayAdapter {

    private LayoutInflater inflater;
    private Context context;
    /**
     * This is the same list handed to the superclass, and getView indexes it by position, so every
     * position must be within its size.
     */
    private List<ListItemClass> listItem = new ArrayList<>();

    public CustomArrayAdapter(Context context, int resourceId, List<ListItemClass> listItem,LayoutInflater inflate)
    {
        super(context, resourceId, listItem);
        this.inflater = inflate;
        this.listItem = listItem;
        this.context = context;
    }

    private class ViewHolder {
        TextView name;
        ImageView image;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ListItemClass listItemClass = listItem.get(position);
        ViewHolder holder;

        // A null convertView means there is no row to recycle; any other view already carries the
        // ViewHolder tag set below.
        if(convertView == null)
        {
            convertView = inflater.inflate(R.layout.list_view_item, null, false);
            holder = new ViewHolder();
            holder.image = convertView.findViewById(R.id.imItem);
            holder.name = convertView.findViewById(R.id.tvName);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        holder.name.setText(listItemClass.getNameF());
        holder.image.setImageResource(listItemClass.image_id);

        return convertView;
    }
}
