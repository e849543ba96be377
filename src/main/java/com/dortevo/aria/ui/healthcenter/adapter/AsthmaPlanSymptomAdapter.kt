/*
 * Shows a list of symptom strings in a RecyclerView, with each row inflated from
 * asthma_plan_symptom_item through data binding. The caller replaces the whole list with setList,
 * which forces a full rebind. onBindViewHolder then sets the row title and picks an info icon from
 * the color id passed to the constructor.
 */
package com.dortevo.aria.ui.healthcenter.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dortevo.aria.R
import com.dortevo.aria.databinding.AsthmaPlanSymptomItemBinding

/**
 * color is compared against color resource ids, not resolved color values. Only
 * R.color.dark_green, dark_orange and dark_red select an icon; any other value leaves the info
 * image as the layout inflates it.
 */
class AsthmaPlanSymptomAdapter(private val context: Context, private val color: Int) : RecyclerView.Adapter<AsthmaPlanSymptomAdapter.MyViewHolder>() {
    private var layoutInflater: LayoutInflater? = null
    private val symptomList = arrayListOf<String>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // The inflater is created once from the first parent and reused for every later row.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.context)
        }
        val binding = DataBindingUtil.inflate<AsthmaPlanSymptomItemBinding>(layoutInflater!!, R.layout.asthma_plan_symptom_item, parent, false)
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return symptomList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val symptom = symptomList[position]
        when (color) {
            R.color.dark_green -> holder.binding.info.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.green_info))
            R.color.dark_orange -> holder.binding.info.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.yellow_info))
            R.color.dark_red -> holder.binding.info.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.red_info))
        }
        holder.binding.symptomTitle.text = symptom
    }

    inner class MyViewHolder(val binding: AsthmaPlanSymptomItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Copies the entries rather than keeping the caller's list, so changes to that list reach the
     * rows only through another setList call.
     */
    fun setList(symptomList: ArrayList<String>) {
        this.symptomList.clear()
        this.symptomList.addAll(symptomList)
        this.notifyDataSetChanged()
    }

}
