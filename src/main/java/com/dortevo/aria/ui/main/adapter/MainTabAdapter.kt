/*
 * Fills a four-page Conductor pager by giving each page's router a root controller chosen by its
 * position. Under a right-to-left layout the order is reversed, so the same four controllers
 * appear mirrored.
 */
package com.dortevo.aria.ui.main.adapter

import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.support.RouterPagerAdapter
import com.dortevo.aria.ui.chartcontroller.ChartController
import com.dortevo.aria.ui.gains.GainsController
import com.dortevo.aria.ui.main.BlowTabController
import com.dortevo.aria.ui.main.ProfileController
import com.dortevo.aria.util.Utils

class MainTabAdapter(controller: Controller) : RouterPagerAdapter(controller) {

    override fun configureRouter(router: Router, position: Int) {

        // A router that already has a root keeps its existing controller and stack, because
        // returning early avoids replacing them.
        if (router.hasRootController()) return
        // For example, position 0 gets ProfileController under right-to-left and BlowTabController
        // otherwise.
        if (Utils.isRightToLeft(router.activity!!.applicationContext)) {
            when (position) {
                0 -> router.setRoot(RouterTransaction.with(ProfileController()))
                1 -> router.setRoot(RouterTransaction.with(GainsController()))
                2 -> router.setRoot(RouterTransaction.with(ChartController()))
                3 -> router.setRoot(RouterTransaction.with(BlowTabController()))
            }
        } else {
            when (position) {
                0 -> router.setRoot(RouterTransaction.with(BlowTabController()))
                1 -> router.setRoot(RouterTransaction.with(ChartController()))
                2 -> router.setRoot(RouterTransaction.with(GainsController()))
                3 -> router.setRoot(RouterTransaction.with(ProfileController()))
            }
        }
    }

    /**
     * Must match the positions 0 to 3 handled in configureRouter, since any other position gets no
     * root.
     */
    override fun getCount(): Int {
        return 4
    }
}
