package com.jalvolio.cwf.ui.presenters.promotions_apply

import moxy.viewstate.MvpViewState

/**
 * PromotionsApplyView has no methods, so this state holds no commands.
 */
class `PromotionsApplyView$$State` : MvpViewState<PromotionsApplyView>(), PromotionsApplyView
