/*
 * Shows a list of Issue items in a RecyclerView through data binding, binding each row to its
 * Issue and to one shared IssuesViewModel. setList replaces the whole list and redraws every row,
 * onCreateViewHolder inflates the rows, and onBindViewHolder fills them. For microphone issues the
 * issue id picks both the row's label and what its button does, so one id mapping drives text and
 * action together.
 */
package com.dortevo.aria.ui.blowing.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.dortevo.aria.R
import com.dortevo.aria.databinding.IssueListItemBinding
import com.dortevo.aria.model.Issue
import com.dortevo.aria.util.Utils
import com.dortevo.aria.viewmodel.blowing.IssuesViewModel

class IssuesAdapter(val context : Context, val issuesViewModel: IssuesViewModel) : RecyclerView.Adapter<IssuesAdapter.MyViewHolder>() {
    /**
     * Owned by the adapter and changed only through setList, which copies the elements in, so
     * later changes to the caller's list do not show until setList runs again.
     */
    private val listItems = mutableListOf<Issue>()
    /**
     * Created lazily from the first parent's context and reused for every later row.
     */
    private var  layoutInflater: LayoutInflater? = null

    inner class MyViewHolder(val binding: IssueListItemBinding) : RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.context)
        }
        val binding: IssueListItemBinding = DataBindingUtil.inflate(
            layoutInflater!!,
            R.layout.issue_list_item,
            parent,
            false
        )
        /**
         * Gives each row's layout binding the same view model instance.
         */
        binding.issueViewModel = issuesViewModel
        return MyViewHolder(binding)
    }

    @SuppressLint("SetTextI18n")

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val issue = listItems[position]
        holder.binding.issue = issue
        // Only microphone issues get a label and click action here; other issues are shown only
        // through the bound issue object.
        if (issue.isMic) {
            // The label and the click branch use the same id mapping: 7, 8 and 10 each get their
            // own text and action, and any other id falls back to opening this app's settings.
            if (issue.id == 7) {
                holder.binding.tvIssueListItem.text =
                    context.resources.getString(R.string.bt_how_to_connect)
            } else if (issue.id == 8) {
                holder.binding.tvIssueListItem.text =
                    context.resources.getString(R.string.bt_navigate_to_device_settings)
            } else if (issue.id == 10) {
                holder.binding.tvIssueListItem.text =
                    context.resources.getString(R.string.bt_forget)
            } else {
                holder.binding.tvIssueListItem.text =
                    context.resources.getString(R.string.navigate_to_settings)
            }

            // The listener captures this row's issue, so the action follows the issue bound at
            // bind time.
            holder.binding.btnSettings.setOnClickListener {
                if (issue.id == 7) {
                    issuesViewModel.navigateToBluetoothConnectTutorial()
                } else if (issue.id == 8) {
                    issuesViewModel.navigateToDeviceSettings()
                }
                else if (issue.id == 10) {
                  issuesViewModel.forgetAllBtDevice()
                }
                else {
                    // Open this app's system settings page
                    Utils.fromAppRequest = true
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    intent.addCategory(Intent.CATEGORY_DEFAULT)
                    // The package URI is built from this app's package name, so the system opens
                    // this app's details page.
                    intent.data = Uri.parse("package:" + context.packageName);
                    // Started from the adapter's constructor context, not from the parent view's
                    // context.
                    context.startActivity(intent)
                }

            }
        }
    }

    override fun getItemCount(): Int {
        return listItems.size
    }

    fun setList(newIssues : List<Issue>) {
        listItems.clear()
        listItems.addAll(newIssues)
        // Signals a full data change, so every visible row rebinds even if only one issue differs.
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long {
        // The id is the row position, so it identifies a slot and not a particular issue.
        return position.toLong()
    }
}
