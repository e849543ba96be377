/*
 * Shows a numbered list of to-do strings, tinting each row by the plan color chosen at
 * construction. setList copies the given list and forces a full rebind. onBindViewHolder styles
 * the row frame, title and number badge, then writes a 1-based number and the text.
 */
package com.dortevo.aria.ui.healthcenter.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dortevo.aria.R
import com.dortevo.aria.databinding.AsthmaPlanWhatToDoItemBinding

/**
 * color must be one of the dark_green, dark_orange or dark_red resource ids. Each one maps to a
 * stroke background, a text color and a circle badge; for example, dark_orange uses orange text
 * with a yellow circle.
 */
class AsthmaPlanToDoAdapter(private val context: Context, private val color: Int) : RecyclerView.Adapter<AsthmaPlanToDoAdapter.MyViewHolder>() {
    private var layoutInflater: LayoutInflater? = null
    private val toDoList = arrayListOf<String>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.context)
        }
        val binding = DataBindingUtil.inflate<AsthmaPlanWhatToDoItemBinding>(layoutInflater!!, R.layout.asthma_plan_what_to_do_item, parent, false)
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return toDoList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val toDo = toDoList[position]
        // Because color is fixed for the adapter, every row gets the same styling. With any other
        // value no branch runs, and rows keep the look defined in the layout.
        when (color) {
            R.color.dark_green -> {
                holder.binding.toDoItem.background = ContextCompat.getDrawable(context, R.drawable.bg_button_white_with_green_stroke)
                holder.binding.toDoTitle.setTextColor(ContextCompat.getColor(context, R.color.green))
                holder.binding.toDoNumber.setTextColor(ContextCompat.getColor(context, R.color.green))
                holder.binding.toDoNumber.background = ContextCompat.getDrawable(context, R.drawable.bg_green_circle)
            }
            R.color.dark_orange -> {
                holder.binding.toDoItem.background = ContextCompat.getDrawable(context, R.drawable.bg_button_white_with_orange_stroke)
                holder.binding.toDoTitle.setTextColor(ContextCompat.getColor(context, R.color.orange))
                holder.binding.toDoNumber.setTextColor(ContextCompat.getColor(context, R.color.orange))
                holder.binding.toDoNumber.background = ContextCompat.getDrawable(context, R.drawable.bg_yellow_circle)
            }
            R.color.dark_red -> {
                holder.binding.toDoItem.background = ContextCompat.getDrawable(context, R.drawable.bg_button_white_with_red_stroke)
                holder.binding.toDoTitle.setTextColor(ContextCompat.getColor(context, R.color.red))
                holder.binding.toDoNumber.setTextColor(ContextCompat.getColor(context, R.color.red))
                holder.binding.toDoNumber.background = ContextCompat.getDrawable(context, R.drawable.bg_red_circle)
            }
        }
        // The badge shows position + 1, so the first item reads 1. Because setList calls
        // notifyDataSetChanged, the numbers stay in step after the list is replaced.
        holder.binding.toDoNumber.text = "${position + 1}"
        holder.binding.toDoTitle.text = toDo
    }

    inner class MyViewHolder(val binding: AsthmaPlanWhatToDoItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Copies the entries instead of keeping the caller's list, so later changes to that list reach
     * the rows only through another setList call.
     */
    fun setList(symptomList: ArrayList<String>) {
        this.toDoList.clear()
        this.toDoList.addAll(symptomList)
        this.notifyDataSetChanged()
    }
}
