/*
 * Adapter for a grid of picture thumbnails backed by a list of DistanceImage, with a parallel list
 * of selection flags kept per position. Callers toggle, clear or extend the flags; getView draws
 * each cell dimmed with a check mark when selected. The flag list must be at least as long as the
 * image list, so after images are added adjustSelected has to run before the grid redraws.
 */
package com.norribex.meterbox.ildm.open;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.norribex.client.Meterbox.HTLaserMeter.R;
import com.norribex.meterbox.ildm.sqlite.BitmapUtils;
import com.norribex.meterbox.ildm.sqlite.DistanceImage;

import java.util.ArrayList;
import java.util.List;

public class GridImageAdapter extends BaseAdapter {
	
	private static final String TAG = "GridImageAdapter";
	private LayoutInflater mInflater;
	private Context context;
	private List<DistanceImage> image_list;
	private List<Boolean> select_array;
	private static final Boolean SELECTED = true;
	private static final Boolean NOT_SELECTED = false;
	
	public GridImageAdapter(Context context,List<DistanceImage> list) {
		mInflater = LayoutInflater.from(context);
		this.context = context;
		// The caller's list is stored as given, so items added to it later show in getCount right
		// away while the flags do not grow.
		image_list = list;
	
		select_array = new ArrayList<Boolean>();
		for(int i=0;i<image_list.size();i++){
			select_array.add(NOT_SELECTED);
		}
	}
	
	@Override
	public int getCount() {
		return image_list==null?0:image_list.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself, not the image.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	
	public void setItemSelected(int position){
		// Flips the flag at the position, which must be below the flag count.
		if(select_array.get(position)){
			select_array.set(position, NOT_SELECTED);
		}else{
			select_array.set(position, SELECTED);
		}
	}
	
	public boolean getItemSelected(int position){
		
		return select_array.get(position);
	}
	
	public void clearSelected(){
		for(int i=0;i<select_array.size();i++){
			select_array.set(i, NOT_SELECTED);
		}
		
		
	}
	
	/**
	 * Only grows the flags: with 5 flags and size 8, positions 5, 6 and 7 are added as unselected;
	 * a smaller size changes nothing.
	 */
	public void adjustSelected(int size){
		if(size>select_array.size()){
			for(int i=select_array.size();i<size;i++){
				select_array.add(NOT_SELECTED);
			}
		}
		
	}
	
	
	
	
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A fresh cell is inflated with a new holder; a recycled cell reuses the holder stored as
		// its tag.
		if (convertView == null) { 
			convertView = mInflater.inflate(R.layout.grid_item, null);
			holder = new ViewHolder(context);
			holder.image = (ImageView)convertView.findViewById(R.id.grid_image_item);
			holder.image_ok = (ImageView)convertView.findViewById(R.id.grid_ok_item);
		}else{
			holder = (ViewHolder)convertView.getTag();
		}
		
		if(select_array.get(position)){
			// Selected cells are drawn at alpha 120 of 255 with the check image; unselected ones
			// go back to full alpha.
			holder.image.setAlpha(120);
			// The bitmap is decoded from the stored bytes on every call, including for recycled
			// cells.
			holder.image.setImageBitmap(BitmapUtils.Bytes2Bimap(image_list.get(position).getImageData()));
			holder.image_ok.setBackgroundResource(R.drawable.open_ok);
		}else{
			holder.image.setAlpha(255);
			holder.image.setImageBitmap(BitmapUtils.Bytes2Bimap(image_list.get(position).getImageData()));
			// Clearing the background removes a check mark left on a recycled cell.
			holder.image_ok.setBackgroundDrawable(null);
		}
		
		// Set on both paths so a newly inflated cell carries its holder when it is recycled.
		convertView.setTag(holder);
		return convertView;
	}

}
