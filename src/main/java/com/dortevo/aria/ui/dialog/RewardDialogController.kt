/*
 * Reward dialog showing a title, an optional subtitle, a date and an image, all taken from the
 * constructor values when the content view is built. show pushes it with fade transitions, and the
 * close button wired in onAttach pops it.
 */
package com.dortevo.aria.ui.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler
import com.dortevo.aria.R
import com.dortevo.aria.databinding.ControllerRewardDialogBinding
import com.dortevo.aria.ui.BaseDialogController

class RewardDialogController(private var title: String? = null, private var subtitle: String? = null,
                             private var date: String? = null,
                             private var imageId: Int = 0) : BaseDialogController() {

	private lateinit var myBinding: ControllerRewardDialogBinding

	override fun onCreateDialogContentView(inflater: LayoutInflater, container: ViewGroup): View {
		myBinding = DataBindingUtil.inflate(inflater, R.layout.controller_reward_dialog,
				container, false)
		myBinding.rewardTitle.text = title ?: ""
		myBinding.rewardSubtitle.text = subtitle ?: ""
		// A null or empty subtitle sets the subtitle view to GONE, so it takes no space in the
		// layout.
		if (myBinding.rewardSubtitle.text == "") {
			myBinding.rewardSubtitle.visibility = View.GONE
		}
		myBinding.rewardImg.setImageResource(imageId)
		myBinding.rewardDate.text = date ?: ""
		return myBinding.root
	}

	override fun onAttach(view: View) {
		super.onAttach(view)

		// The listener is set again on each attach and replaces the earlier one, so the close
		// button always pops the router's top controller.
		myBinding.dialogClose.setOnClickListener { router.popCurrentController() }
	}

	override fun show(router: Router) {
		router.pushController(RouterTransaction.with(this)
				.pushChangeHandler(FadeChangeHandler(false))
				.popChangeHandler(FadeChangeHandler(true)))
	}
}
