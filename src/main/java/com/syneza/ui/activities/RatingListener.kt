/*
 * Turns a star change on CustomRatingBar into an action on OrderInfoActivity, but only for an
 * order history that has no rating yet. The choice depends on two things: whether stars equals 5,
 * and whether the activity reports the payment as completed.
 */
package com.syneza.ui.activities

import com.syneza.beans.BottomDialog
import com.syneza.beans.NavigationRout
import com.syneza.beans.OrderHistory
import com.syneza.ui.widgets.CustomRatingBar

class RatingListener(val history: OrderHistory, val activity: OrderInfoActivity): CustomRatingBar.OnChangeListener {
    override fun onChange(stars: Int) {
        // If a rating already exists, every change is ignored.
        if (history.ratingInfo == null) {
            if (stars == 5)
                // For example, 5 stars before payment gives pendingAction(2) and then OFFLINE
                // navigation.
                if (!activity.isPaymentCompleted) {
                    activity.pendingAction(2)
                    activity.onViewClick(NavigationRout.OFFLINE)
                } else
                    activity.showRatingThanks()
            else
                if(!activity.isPaymentCompleted) {
                    activity.pendingAction(3)
                    // Only ratings below 5 are stored for later, and this happens before
                    // navigating away.
                    activity.savePendingRating(stars)
                    activity.onViewClick(NavigationRout.OFFLINE)
                } else
                    activity.showBottomDialog(BottomDialog.RATE_HISTORY, stars)
        }
    }
}
