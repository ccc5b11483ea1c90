/*
 * Records each updatePoints call as a Moxy command and forwards it straight away to every attached
 * view. Moxy can later replay the stored command to views that attach afterwards.
 */
package com.jalvolio.cwf.ui.presenters

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.SingleStateStrategy

class `WashTabView$$State` : MvpViewState<WashTabView>(), WashTabView {
    override fun updatePoints(pointsCount: String, type: String) {
        val command = UpdatePointsCommand(pointsCount, type)
        // The command is recorded before the view check, so a call made while no view is attached
        // is still replayed later.
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.updatePoints(pointsCount, type)
        }

        viewCommands.afterApply(command)
    }

    inner class UpdatePointsCommand(val pointsCount: String,
                                    val type: String)
        : ViewCommand<WashTabView>("updatePoints", SingleStateStrategy::class.java) {
        /**
         * This is the replay path, which sends the stored text and tag to a view that attaches
         * later.
         */
        override fun apply(view: WashTabView) {
            view.updatePoints(pointsCount, type)
        }
    }
}
