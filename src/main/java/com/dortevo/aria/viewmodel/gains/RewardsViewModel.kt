/*
 * Builds the badge gallery for the rewards screen. The init block fills two observable lists,
 * action and endurance, with Reward entries that start with locked images and an empty date.
 * addRewards then marks entries as earned from a given Badge list. Each badge is routed by
 * Utils.typeToBadge to one list and matched to a Reward by id; that Reward gets a day-formatted
 * date and the image from Utils.imageToBadge. A longest-streak badge also has its subtitle
 * reformatted with the streak value, and a world-asthma-day badge is appended as a new Reward.
 */
package com.dortevo.aria.viewmodel.gains

import android.content.Context
import androidx.databinding.ObservableArrayList
import com.bluelinelabs.conductor.Router
import com.google.firebase.analytics.FirebaseAnalytics
import com.dortevo.aria.R
import com.dortevo.aria.enums.BADGE_TYPE
import com.dortevo.aria.enums.REWARD_TYPE
import com.dortevo.aria.model.Badge
import com.dortevo.aria.model.EarnedBadge
import com.dortevo.aria.model.EarnedBadgeStreak
import com.dortevo.aria.model.FirestoreFactory
import com.dortevo.aria.model.Reward
import com.dortevo.aria.util.Utils
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

/**
 * The context resolves every title, text and format string and also supplies the analytics
 * instance; the same router is handed to each Reward and used by close.
 */
class RewardsViewModel @Inject constructor(val router: Router, val context: Context, val firestoreFactory: FirestoreFactory) {
    /**
     * Holds only the badges from the latest addRewards call, but the Reward entries they updated
     * keep their earned date and image after a later call that leaves them out.
     */
    val earnedBadges = mutableListOf<Badge>()
    var actionBadgesList = ObservableArrayList<Reward>()
    var endurenceBadgesList = ObservableArrayList<Reward>()
    /**
     * Earn dates become day strings in year-month-day order; Locale.ENGLISH keeps the digits the
     * same whatever the device locale.
     */
    val sdfForDay = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
    val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    fun close() {
        // Pops the topmost controller off the shared router, leaving this screen.
        router.popCurrentController()
    }

    /**
     * The order of the add calls sets display order: icebreaker before longest streak, then the
     * six endurance entries. Every entry starts with a locked drawable and an empty date, and each
     * !! makes a missing Utils mapping throw while the view model is being built.
     */
    init {
        //action badges
        val freshStart = Reward(R.drawable.hexa_icebreaker_locked, BADGE_TYPE.ICEBREAKER.value,
            REWARD_TYPE.ACTION, context.getString(Utils.titleToBadge(BADGE_TYPE.ICEBREAKER.value)!!),
            context.getString(Utils.textToBadge(BADGE_TYPE.ICEBREAKER.value)!!), "", router)

        val healingMission = Reward(R.drawable.hexa_explorer_locked, BADGE_TYPE.EXPLORER.value,
            REWARD_TYPE.ACTION, context.getString(Utils.titleToBadge(BADGE_TYPE.EXPLORER.value)!!),
            context.getString(Utils.textToBadge(BADGE_TYPE.EXPLORER.value)!!), "", router)

        val onaFreeBreath = Reward(R.drawable.hexa_challenger_locked, BADGE_TYPE.CHALLENGER.value,
            REWARD_TYPE.ACTION, context.getString(Utils.titleToBadge(BADGE_TYPE.CHALLENGER.value)!!),
            context.getString(Utils.textToBadge(BADGE_TYPE.CHALLENGER.value)!!), "", router)


        // This text string takes a format argument; 1 is shown until addRewards formats it with
        // the real streak value.
        val longestStreak = Reward(R.drawable.hexa_longest_streak_locked,
            BADGE_TYPE.LONGEST_STREAK.value,
            REWARD_TYPE.ACTION, context.getString(Utils.titleToBadge(BADGE_TYPE.LONGEST_STREAK.value)!!),
            context.getString(Utils.textToBadge(BADGE_TYPE.LONGEST_STREAK.value)!!, 1), "", router)

        val worldAsthma = Reward(R.drawable.hexa_asthmaday_locked, BADGE_TYPE.WORLD_ASTHMA_DAY.value,
            REWARD_TYPE.ACTION, context.getString(Utils.titleToBadge(BADGE_TYPE.WORLD_ASTHMA_DAY.value)!!),
            context.getString(Utils.textToBadge(BADGE_TYPE.WORLD_ASTHMA_DAY.value)!!), "", router)


        actionBadgesList.add(freshStart)
        actionBadgesList.add(longestStreak)

        //endurance badges
        val faceYourFears = Reward(R.drawable.hexa_adventurer_locked, BADGE_TYPE.ADVENTURER.value,
            REWARD_TYPE.ENDURENCE, context.getString(Utils.titleToBadge(BADGE_TYPE.ADVENTURER.value)!!),
            context.getString(Utils.textToBadge(BADGE_TYPE.ADVENTURER.value)!!), "", router)

        val toImpossibleDistance = Reward(R.drawable.hexa_traveller_locked, BADGE_TYPE.TRAVELLER.value,
            REWARD_TYPE.ENDURENCE, context.getString(Utils.titleToBadge(BADGE_TYPE.TRAVELLER.value)!!),
            context.getString(Utils.textToBadge(BADGE_TYPE.TRAVELLER.value)!!), "", router)

        val keepDreaming = Reward(R.drawable.hexa_dreamer_locked, BADGE_TYPE.DREAMER.value,
            REWARD_TYPE.ENDURENCE, context.getString(Utils.titleToBadge(BADGE_TYPE.DREAMER.value)!!),
            context.getString(Utils.textToBadge(BADGE_TYPE.DREAMER.value)!!), "", router)

        val oneHundredBlowss = Reward(R.drawable.hexa_100blow_locked, BADGE_TYPE.BLOW_100.value,
            REWARD_TYPE.ENDURENCE, context.getString(Utils.titleToBadge(BADGE_TYPE.BLOW_100.value)!!),
            context.getString(Utils.textToBadge(BADGE_TYPE.BLOW_100.value)!!), "", router)

        val twoFiftyBlows = Reward(R.drawable.hexa_250blow_locked, BADGE_TYPE.BLOW_250.value,
            REWARD_TYPE.ENDURENCE, context.getString(Utils.titleToBadge(BADGE_TYPE.BLOW_250.value)!!),
            context.getString(Utils.textToBadge(BADGE_TYPE.BLOW_250.value)!!), "", router)

        val fiveHundredBlows = Reward(R.drawable.hexa_500blow_locked, BADGE_TYPE.BLOW_500.value,
            REWARD_TYPE.ENDURENCE, context.getString(Utils.titleToBadge(BADGE_TYPE.BLOW_500.value)!!),
            context.getString(Utils.textToBadge(BADGE_TYPE.BLOW_500.value)!!), "", router)

        endurenceBadgesList.add(faceYourFears)
        endurenceBadgesList.add(toImpossibleDistance)
        endurenceBadgesList.add(keepDreaming)
        endurenceBadgesList.add(oneHundredBlowss)
        endurenceBadgesList.add(twoFiftyBlows)
        endurenceBadgesList.add(fiveHundredBlows)

    }


    /**
     * Replaces earnedBadges with the given list, then walks it once, updating matching Reward
     * entries in place rather than rebuilding the lists.
     */
    fun addRewards(badges: ArrayList<Badge>){

        earnedBadges.clear()
        earnedBadges.addAll(badges)

        for (badge in earnedBadges){
            // Any result other than ACTION falls through to the endurance branch.
            if (Utils.typeToBadge(badge.badgeId) == REWARD_TYPE.ACTION){
                for (reward_a in actionBadgesList){
                    if(badge.badgeId == reward_a.id){
                        if(badge.badgeId == BADGE_TYPE.LONGEST_STREAK.value){
                            // The cast throws ClassCastException unless the longest-streak badge
                            // arrives as an EarnedBadgeStreak; for a value of 7 the subtitle
                            // becomes the text string formatted with 7 instead of the default 1.
                            var EarnedBadgeStreak = badge as EarnedBadgeStreak
                            reward_a.subtitle = context.getString(Utils.textToBadge(EarnedBadgeStreak.badgeId)!!, EarnedBadgeStreak.value)
                            reward_a.date = sdfForDay.format(EarnedBadgeStreak.earnDate)
                            reward_a.image = Utils.imageToBadge(badge.badgeId)!!

                        }else{
                            // Every other matched action badge must be an EarnedBadge, or the cast
                            // throws.
                            var EarnedBadge = badge as EarnedBadge
                            reward_a.date = sdfForDay.format(EarnedBadge.earnDate)
                            reward_a.image = Utils.imageToBadge(badge.badgeId)!!

                        }
                    }


                }
                // Runs after the scan for each action badge, because this badge has no entry in
                // the list built by init; a new Reward is created with the unlocked drawable
                // instead.
                if (badge.badgeId == BADGE_TYPE.WORLD_ASTHMA_DAY.value){
                    var reward = Reward(R.drawable.hexa_asthmaday, BADGE_TYPE.WORLD_ASTHMA_DAY.value,
                        REWARD_TYPE.ACTION, context.getString(Utils.titleToBadge(BADGE_TYPE.WORLD_ASTHMA_DAY.value)!!),
                        context.getString(Utils.textToBadge(BADGE_TYPE.WORLD_ASTHMA_DAY.value)!!), "", router)
                    reward.date = sdfForDay.format((badge as EarnedBadge).earnDate)

                    // The contains check keeps a repeated addRewards call from adding the entry
                    // again, provided Reward equality treats two such entries as equal.
                    if (!actionBadgesList.contains(reward)) actionBadgesList.add(reward)

                }

            }else{

                // Endurance rewards have no variable subtitle, so only the date and image change
                // when the ids match.
                for (reward_e in endurenceBadgesList){
                    if(badge.badgeId == reward_e.id){
                        var EarnedBadge = badge as EarnedBadge
                        reward_e.date = sdfForDay.format(EarnedBadge.earnDate)
                        reward_e.image = Utils.imageToBadge(badge.badgeId)!!

                    }

                }
            }
        }

    }

}
