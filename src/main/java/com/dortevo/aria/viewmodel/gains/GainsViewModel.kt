/*
 * Builds the three badge slots of a gains screen from a list of badges and opens a detail dialog
 * for a tapped slot. addGains must run first. It reads the stored streak date and count, fills the
 * observable image, title and subtitle arrays that views bind to, and rebuilds rewardList so that
 * index 0 is the streak slot and indices 1 and 2 follow the top two other earned badges.
 * initRewardDialog then reads rewardList by slot index and pushes a dialog controller onto the
 * parent controller's router.
 */
package com.dortevo.aria.viewmodel.gains

import android.content.Context
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler
import com.google.firebase.analytics.FirebaseAnalytics
import com.dortevo.aria.R
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.enums.BADGE_TYPE
import com.dortevo.aria.enums.REWARD_TYPE
import com.dortevo.aria.model.Badge
import com.dortevo.aria.model.EarnedBadge
import com.dortevo.aria.model.EarnedBadgeStreak
import com.dortevo.aria.model.FirestoreFactory
import com.dortevo.aria.model.Reward
import com.dortevo.aria.ui.dialog.RewardDialogController
import com.dortevo.aria.util.Utils
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class GainsViewModel
@Inject
constructor(
    val firestoreFactory: FirestoreFactory,
    val router: Router,
    private val context: Context,
    private val controller: Controller
) {
    // Copy of the badges passed to the last addGains call; the longest-streak badge stays here and
    // is not moved into earnedBadge.
    var congratsList: MutableList<Badge> = ArrayList<Badge>()
    // Every badge from the last addGains call except the longest-streak one, cast to EarnedBadge;
    // being observable, bound views see each change.
    var earnedBadge = ObservableArrayList<EarnedBadge>()
    // Dialog data by slot: index 0 is always the streak entry, locked or earned, then one entry
    // per filled slot 1 and 2. After addGains its size is therefore one to three.
    val rewardList = ArrayList<Reward>()

    // Image, title and subtitle per slot: index 0 for the streak, 1 and 2 for the top two other
    // badges. Views observe these fields, so addGains updates them with set rather than replacing
    // the arrays.
    val gainsImages = arrayOf(ObservableInt(R.drawable.hexa_longest_streak_locked), ObservableInt(R.drawable.hexa_longest_streak_locked), ObservableInt(R.drawable.hexa_longest_streak_locked))
    val gainsTitle = arrayOf(ObservableField(context.getString(R.string.one_day)), ObservableField(""), ObservableField(""))
    val gainsSubTitle = arrayOf(
        ObservableField(
            String.format(
                context.getString(
                    R.string.for_new_record_one_day_left
                ),
                1
            )
        ),
        ObservableField(""),
        ObservableField("")
    )

    val sdfForDay = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)

    val tinyDB = TinyDB(context)

    val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    fun addGains(badges: ArrayList<Badge>) {
        // Day of the last stored streak update, read as milliseconds under streak_date. A missing
        // key gives 0, the epoch, which matches neither today nor yesterday.
        val cal1 = Calendar.getInstance(Locale.ENGLISH)
        val tmpDate = tinyDB.getLong("streak_date", 0L)
        cal1.time = Date(tmpDate)
        // Zeroing the time fields lets the == checks below compare calendar days rather than exact
        // instants.
        cal1.set(Calendar.HOUR_OF_DAY, 0)
        cal1.set(Calendar.MINUTE, 0)
        cal1.set(Calendar.SECOND, 0)
        cal1.set(Calendar.MILLISECOND, 0)

        val today = Calendar.getInstance(Locale.ENGLISH)
        today.set(Calendar.HOUR_OF_DAY, 0)
        today.set(Calendar.MINUTE, 0)
        today.set(Calendar.SECOND, 0)
        today.set(Calendar.MILLISECOND, 0)

        // The day after the streak date; when it equals today, the streak was last updated
        // yesterday.
        val tmpCal = Calendar.getInstance(Locale.ENGLISH)
        tmpCal.time = cal1.time
        tmpCal.add(Calendar.DATE, 1)

        // All three lists are rebuilt on each call, so repeated calls don't stack old entries.
        congratsList.clear()
        rewardList.clear()
        earnedBadge.clear()

        // clear before you add an item
        congratsList.addAll(badges)

        // Slot 0 starts locked, and these values stay only if badges holds no longest-streak
        // badge.
        gainsImages[0].set(R.drawable.hexa_longest_streak_locked)
        gainsTitle[0].set(context.getString(R.string.one_day))
        // Date equality compares milliseconds, which works here because both sides were set to
        // midnight.
        if (cal1.time == today.time)
            gainsSubTitle[0].set(context.getString(R.string.blow_tomorrow))
        else
            gainsSubTitle[0].set(context.getString(R.string.blow_today))

        // Placeholder reward for a streak not yet earned, with its text formatted with 1 and no
        // date.
        rewardList.add(
            Reward(
                R.drawable.hexa_longest_streak_locked,
                BADGE_TYPE.LONGEST_STREAK.value,
                REWARD_TYPE.ACTION,
                context.getString(Utils.titleToBadge(BADGE_TYPE.LONGEST_STREAK.value)!!),
                context.getString(Utils.textToBadge(BADGE_TYPE.LONGEST_STREAK.value)!!, 1),
                "",
                router
            )
        )

        for (tmp in congratsList) {
            if (tmp.badgeId == BADGE_TYPE.LONGEST_STREAK.value) {
                // Current streak count
                val count: Int = tinyDB.getInt("streak_count")
                // The longest-streak badge must be an EarnedBadgeStreak, or this cast throws
                // ClassCastException.
                val longestStreak: EarnedBadgeStreak = tmp as EarnedBadgeStreak
                gainsImages[0].set(R.drawable.hexa_longest_streak)
                gainsTitle[0].set(longestStreak.value.toString() + context.getString(R.string.badge_days))
                // The first matching branch wins. With value 5 and count 3: a streak updated today
                // gives 5 + 1 - 3 = 3 days left (blow tomorrow). Updated yesterday it also gives 3
                // (blow today). Updated on any earlier day it gives 5 + 1 = 6, ignoring count.
                when {
                    longestStreak.value == count && tmpCal.time == today.time -> {
                        gainsSubTitle[0].set(context.getString(R.string.blow_today))
                    }
                    longestStreak.value == count && cal1.time == today.time -> {
                        gainsSubTitle[0].set(context.getString(R.string.blow_tomorrow))
                    }
                    longestStreak.value > count && cal1.time == today.time -> {
                        gainsSubTitle[0].set(
                            String.format(
                                context.getString(R.string.for_new_record_days_left_blow_tomorrow),
                                (longestStreak.value + 1 - count).toString()
                            )
                        )
                    }
                    longestStreak.value > count && tmpCal.time == today.time -> {
                        gainsSubTitle[0].set(
                            String.format(
                                context.getString(R.string.for_new_record_days_left_blow_today),
                                (longestStreak.value + 1 - count).toString()
                            )
                        )
                    }
                    // The two equal-value branches above catch today and yesterday, so this one
                    // covers any other streak date; for example, value 4 gives 5.
                    longestStreak.value == count && tmpCal.time != today.time -> {
                        gainsSubTitle[0].set(
                            String.format(
                                context.getString(R.string.for_new_record_days_left_blow_today),
                                (longestStreak.value + 1).toString()
                            )
                        )
                    }
                    longestStreak.value > count && tmpCal.time != today.time -> {
                        gainsSubTitle[0].set(
                            String.format(
                                context.getString(R.string.for_new_record_days_left_blow_today),
                                (longestStreak.value + 1).toString()
                            )
                        )
                    }
                    else -> {
                        // Reached only when the longest streak value is below the current count,
                        // since the branches above cover every date for equal and greater values.
                        gainsSubTitle[0].set(context.getString(R.string.blow_every_day))
                    }
                }

                // Drops the locked placeholder so index 0 holds the earned streak. Slots 1 and 2
                // add their entries only after this loop, so only the placeholder is removed.
                rewardList.clear()
                rewardList.add(
                    Reward(
                        R.drawable.hexa_longest_streak,
                        BADGE_TYPE.LONGEST_STREAK.value,
                        REWARD_TYPE.ACTION,
                        context.getString(Utils.titleToBadge(BADGE_TYPE.LONGEST_STREAK.value)!!),
                        context.getString(
                            Utils.textToBadge(BADGE_TYPE.LONGEST_STREAK.value)!!, longestStreak.value
                        ),
                        sdfForDay.format(longestStreak.earnDate),
                        router
                    )
                )
            } else {
                // Any other badge must be an EarnedBadge, or this cast throws ClassCastException.
                earnedBadge.add(tmp as EarnedBadge)
            }
        }

        // Maps the position in the sorted list to slot 1 or 2.
        var i = 1
        // Order comes from EarnedBadge's own comparison. With fewer than two earned badges, the
        // slots not reached are not written here and rewardList gets fewer entries.
        for (tmp in earnedBadge.sortedDescending().take(2)) {
            when (i) {
                1 -> {
                    // Each badge id needs image, title, type and text lookups in Utils; a null
                    // from any of them throws at the !!.
                    gainsImages[1].set(Utils.imageToBadge(tmp.badgeId)!!)
                    gainsTitle[1].set(context.getString(Utils.titleToBadge(tmp.badgeId)!!))
                    gainsSubTitle[1].set(sdfForDay.format(tmp.earnDate))

                    // The reward reuses the slot's just-set values, so the dialog and the slot
                    // show the same image, title and date.
                    rewardList.add(
                        Reward(
                            gainsImages[1].get(),
                            tmp.badgeId,
                            Utils.typeToBadge(tmp.badgeId)!!,
                            gainsTitle[1].get()!!,
                            context.getString(Utils.textToBadge(tmp.badgeId)!!),
                            gainsSubTitle[1].get()!!,
                            router
                        )
                    )
                }
                2 -> {
                    gainsImages[2].set(Utils.imageToBadge(tmp.badgeId)!!)
                    gainsTitle[2].set(context.getString(Utils.titleToBadge(tmp.badgeId)!!))
                    gainsSubTitle[2].set(sdfForDay.format(tmp.earnDate))

                    rewardList.add(
                        Reward(
                            gainsImages[2].get(),
                            tmp.badgeId,
                            Utils.typeToBadge(tmp.badgeId)!!,
                            gainsTitle[2].get()!!,
                            context.getString(Utils.textToBadge(tmp.badgeId)!!),
                            gainsSubTitle[2].get()!!,
                            router
                        )
                    )
                }
            }
            i++
        }
    }

    // Index is a slot number, 0 to 2. The event is logged for any index, but only 0 to 2 open a
    // dialog. Indices 1 and 2 need addGains to have filled that slot, otherwise rewardList[index]
    // throws IndexOutOfBoundsException.
    fun initRewardDialog(index: Int) {
        firebaseAnalytics.logEvent("gains_badge_check_one", null)
        when (index) {
            0 -> {
                showRewardDialog(
                    RewardDialogController(
                        rewardList[0].title,
                        rewardList[0].subtitle,
                        rewardList[0].date,
                        rewardList[0].image
                    )
                )
            }
            1 -> {
                showRewardDialog(
                    RewardDialogController(
                        rewardList[1].title,
                        rewardList[1].subtitle,
                        rewardList[1].date,
                        rewardList[1].image
                    )
                )
            }

            2 -> {
                showRewardDialog(
                    RewardDialogController(
                        rewardList[2].title,
                        rewardList[2].subtitle,
                        rewardList[2].date,
                        rewardList[2].image
                    )
                )
            }
        }
    }

    private fun showRewardDialog(
        rewardController: Controller
    ) {
        controller.run {
            // The dialog goes onto the parent controller's router, so it covers the parent's
            // screen. With no parent or router, the ?. calls make this do nothing.
            // FadeChangeHandler(false) keeps the view underneath in place while the dialog shows.
            parentController?.router?.pushController(
                RouterTransaction.with(rewardController)
                    .pushChangeHandler(FadeChangeHandler(false))
                    .popChangeHandler(FadeChangeHandler(false))
            )
        }
    }
}
