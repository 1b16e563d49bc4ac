/*
 * Shows a list of name strings as rows, each with a label and an icon chosen from the name's text:
 * up one, folder or file.
 */
package com.selrilor.completecontrol.ads.wifi.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selrilor.completecontrol.ads.wifi.R;

import java.util.ArrayList;

public class FileListAdapter extends ArrayAdapter {
    private final Context context;
    private final ArrayList files;

    public FileListAdapter(Context context, ArrayList files) {
        super(context, R.layout.list_icon, files);
        this.context = context;
        this.files = files;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A fresh row is inflated on every call; convertView is never reused.
        View rowView = inflater.inflate(R.layout.list_icon, parent, false);
        TextView textView = (TextView) rowView.findViewById(R.id.label);
        ImageView imageView = (ImageView) rowView.findViewById(R.id.icon);

    	// Every element must be a String, since toArray into a String[] throws ArrayStoreException
    	// otherwise; the whole list is copied on each call to read one entry.
    	String[] array = new String[files.size()];
    	array = (String[])files.toArray(array);

        textView.setText(array[position]);
        
		//set icon according to if it is a file or folder
		//consider folders those that have a backslash or forward slash,
		//end with double dots or are empty
        if (array[position].equals("..")) {
        	// Exact ".." is tested first because it would also pass the folder test. So ".." gets
        	// upone, "docs/" or "" gets folder, and "a.txt" gets file.
        	imageView.setImageResource(R.drawable.upone);
        } else if (array[position].contains("\\") || array[position].contains("/")
				|| array[position].endsWith("..") || array[position].isEmpty()) {
        	imageView.setImageResource(R.drawable.folder);
        } else {
        	imageView.setImageResource(R.drawable.file);
        }

        return rowView;
    }
}
