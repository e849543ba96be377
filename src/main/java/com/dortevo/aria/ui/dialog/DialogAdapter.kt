/*
 * Supplies a list of strings to an AdapterView, inflating grid cells or list rows depending on
 * isGrid. Recycled views are reused through a ViewHolder kept in each view's tag.
 */
package com.dortevo.aria.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.dortevo.aria.R

class DialogAdapter(
    context: Context,
    private val isGrid: Boolean,
    private val itemList: ArrayList<String>,
) :
    BaseAdapter() {
    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)

    override fun getCount(): Int {
        return itemList.size
    }

    override fun getItem(position: Int): Any {
        return position
    }

    /**
     * Item ids are simply the positions.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    data class ViewHolder(val textView: TextView, val imageView: ImageView)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        val holder: ViewHolder
        /**
         * A new view is inflated only when there is no recycled one. Both layouts must contain
         * text_view and image_view, or the casts fail.
         */
        if (convertView == null) {
            convertView = if (isGrid) layoutInflater.inflate(R.layout.dialog_grid, parent, false)
            else layoutInflater.inflate(R.layout.dialog_list_item, parent, false)
            holder = ViewHolder(
                textView = convertView.findViewById<View>(R.id.text_view) as TextView,
                imageView = convertView.findViewById<View>(R.id.image_view) as ImageView
            )
            convertView.tag =holder
            }
        else
        {
            // Recycled views always come from this adapter, so their tag is the ViewHolder set
            // above.
            holder = convertView.tag as ViewHolder
        }
        parent.context
        /**
         * Only the text is bound for each position.
         */
        holder.textView.text =  itemList[position]
        return convertView
    }
}
