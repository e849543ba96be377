/*
 * Lists PBSuggestion items and turns a tap on any row into a local broadcast chosen by the
 * suggestion id. The adapter does not act on the choice itself. It only sends an intent through
 * LocalBroadcastManager, so whatever receiver is registered for those action strings handles it.
 * setList replaces the content and redraws all rows.
 */
package com.dortevo.aria.ui.blowing.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView

import com.dortevo.aria.R
import com.dortevo.aria.databinding.PbSuggestionListItemBinding
import com.dortevo.aria.model.PBSuggestion

class PBSuggestionAdapter(val context : Context) : RecyclerView.Adapter<PBSuggestionAdapter.MyViewHolder>() {
    private val listItems = mutableListOf<PBSuggestion>()
    private var  layoutInflater: LayoutInflater? = null
    /**
     * Fetched once from the constructor context; local broadcasts stay within this app's process.
     */
    private var localBroadcastManager: LocalBroadcastManager = LocalBroadcastManager.getInstance(context)

    inner class MyViewHolder(val binding: PbSuggestionListItemBinding) : RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.context)
        }
        val binding : PbSuggestionListItemBinding = DataBindingUtil.inflate(
            layoutInflater!!,
            R.layout.pb_suggestion_list_item,
            parent,
            false
        )
        return MyViewHolder(binding)
    }


    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val pbsuggestion = listItems[position]
        holder.binding.pbsuggestion = pbsuggestion
        // Tapping anywhere on the row forwards to the editMyNote click, so both paths send the
        // same broadcast.
        holder.binding.container.setOnClickListener{
            holder.binding.editMyNote.performClick()
        }
        // Broadcast the chosen suggestion action locally
        holder.binding.editMyNote.setOnClickListener{
            // Ids 0, 1 and 2 each map to one action string; any other id sends nothing.
            when (pbsuggestion.id) {
                0 -> {
                    // The intent carries only the action and no extras, so receivers learn which
                    // choice was made but not which suggestion object was tapped.
                    val intent = Intent("PB_SUGGESTION_DO_NOTHING")
                    localBroadcastManager.sendBroadcast(intent)
                }
                1 -> {
                    val intent = Intent("PB_SUGGESTION_CHANGE_TO")
                    localBroadcastManager.sendBroadcast(intent)
                }
                2 -> {
                    val intent = Intent("PB_SUGGESTION_CHANGE_MANUALLY")
                    localBroadcastManager.sendBroadcast(intent)
                }
            }
        }

    }

    override fun getItemCount(): Int {
        return listItems.size
    }

    fun setList(newBPSuggestions : List<PBSuggestion>) {
        listItems.clear()
        listItems.addAll(newBPSuggestions)
        // A full data-set change makes every visible row rebind and get fresh listeners for its
        // new suggestion.
        notifyDataSetChanged()
    }
}
