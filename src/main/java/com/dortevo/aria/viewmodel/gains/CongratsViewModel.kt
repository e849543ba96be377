/*
 * Holds an injected Conductor router and an observable list of rewards that data-binding views can
 * watch.
 */
package com.dortevo.aria.viewmodel.gains

import androidx.databinding.ObservableArrayList
import com.bluelinelabs.conductor.Router
import com.dortevo.aria.model.Reward
import javax.inject.Inject

class CongratsViewModel @Inject constructor(val router: Router) {
    var congratsList: ObservableArrayList<Reward> = ObservableArrayList()
}
