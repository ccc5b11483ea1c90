/*
 * Builds AdapterDelegatesManager instances for RecyclerView lists, one factory per list: a
 * work-time schedule, packages, plans, codes and wash search results. Each call creates a new
 * manager, registers a fixed set of item delegates and returns it for an adapter to use. Items are
 * held as List<Any>, so for each item the manager picks the first registered delegate whose type
 * check accepts it. Registration order therefore decides which delegate wins when several accept
 * an item, and which view type number each delegate gets.
 */
package com.jalvolio.cwf.util.delegates

import android.content.Context
import com.hannesdorfmann.adapterdelegates3.AdapterDelegatesManager
import com.jalvolio.cwf.adapters.recycler_view_adapters.BuyUsePointsAdapter
import com.jalvolio.cwf.adapters.recycler_view_adapters.BuyUsePointsSpecialAdapter
import com.jalvolio.cwf.adapters.recycler_view_adapters.DividerDelegate
import com.jalvolio.cwf.adapters.recycler_view_adapters.ErrorAdapter
import com.jalvolio.cwf.adapters.recycler_view_adapters.ForbiddenLocationAdapter
import com.jalvolio.cwf.adapters.recycler_view_adapters.NoSearchResultAdapter
import com.jalvolio.cwf.adapters.recycler_view_adapters.PackageBuyBlueDelegate
import com.jalvolio.cwf.adapters.recycler_view_adapters.PurchasedDelegate
import com.jalvolio.cwf.adapters.recycler_view_adapters.PurchasedPackagesAdapter
import com.jalvolio.cwf.adapters.recycler_view_adapters.PurchasedUsedPackagesAdapter
import com.jalvolio.cwf.adapters.recycler_view_adapters.PurchasedWalletDelegate
import com.jalvolio.cwf.adapters.recycler_view_adapters.RedeemDelegate
import com.jalvolio.cwf.adapters.recycler_view_adapters.SearchWashAdapter
import com.jalvolio.cwf.adapters.recycler_view_adapters.SearchWithoutLocation
import com.jalvolio.cwf.adapters.recycler_view_adapters.SpecialPackageBuyDelegate
import com.jalvolio.cwf.adapters.recycler_view_adapters.SpecialPlanAdapter
import com.jalvolio.cwf.adapters.recycler_view_adapters.SubscriptionPackage
import com.jalvolio.cwf.adapters.recycler_view_adapters.WashDetailsWorkTimeDelegate
import com.jalvolio.cwf.ui.listeners.IPackageInfoClickListener
import com.jalvolio.cwf.ui.listeners.ISearchWashCheck
import com.jalvolio.cwf.ui.listeners.UniversalListener

object RecyclerDelegates {
    @JvmStatic
    fun createScheduleDelegateFactory(context: Context): AdapterDelegatesManager<List<Any>> =
        AdapterDelegatesManager<List<Any>>()
            .addDelegate(WashDetailsWorkTimeDelegate(context))

    /**
     * Context may be null and is passed on unchanged to every delegate that takes one. The
     * listener must also implement IPackageInfoClickListener, because RedeemDelegate receives it
     * through a cast that throws ClassCastException otherwise. Currency goes only to
     * RedeemDelegate.
     */
    @JvmStatic
    fun setPackagesDelegateFactory(
        context: Context?,
        listener: UniversalListener,
        currency: String
    ): AdapterDelegatesManager<List<Any>> =
        AdapterDelegatesManager<List<Any>>()
            .addDelegate(PackageBuyBlueDelegate(context, listener))
            .addDelegate(RedeemDelegate(context, listener as IPackageInfoClickListener, currency))
            .addDelegate(SpecialPackageBuyDelegate(context, listener))
            .addDelegate(ErrorAdapter())
            .addDelegate(SubscriptionPackage(context, listener))
            .addDelegate(BuyUsePointsAdapter(context, listener))
            .addDelegate(BuyUsePointsSpecialAdapter(context, listener))

    /**
     * Plan list: purchased and special plan rows share one listener, and ErrorAdapter supplies an
     * error row that needs neither context nor listener.
     */
    @JvmStatic
    fun setPlansDelegateFactory(
        context: Context,
        listener: UniversalListener
    ): AdapterDelegatesManager<List<Any>> =
        AdapterDelegatesManager<List<Any>>()
            .addDelegate(PurchasedDelegate(context, listener))
            .addDelegate(SpecialPlanAdapter(context, listener))
            .addDelegate(ErrorAdapter())

    /**
     * Code list: DividerDelegate gets only the context, the purchased, used, forbidden-location
     * and wallet rows share the listener, and ErrorAdapter takes neither.
     */
    @JvmStatic
    fun setCodesDelegateFactory(
        context: Context,
        listener: UniversalListener
    ): AdapterDelegatesManager<List<Any>> =
        AdapterDelegatesManager<List<Any>>()
            .addDelegate(DividerDelegate(context))
            .addDelegate(PurchasedPackagesAdapter(context, listener))
            .addDelegate(PurchasedUsedPackagesAdapter(context, listener))
            .addDelegate(ForbiddenLocationAdapter(context, listener))
            .addDelegate(ErrorAdapter())
            .addDelegate(PurchasedWalletDelegate(context, listener))

    /**
     * The listener must also implement ISearchWashCheck for the SearchWashAdapter cast, which
     * otherwise throws ClassCastException; the other three delegates receive it as a plain
     * UniversalListener.
     */
    @JvmStatic
    fun setWashesDelegateFactory(
        context: Context,
        listener: UniversalListener
    ): AdapterDelegatesManager<List<Any>> =
        AdapterDelegatesManager<List<Any>>()
            .addDelegate(SearchWashAdapter(context, listener as ISearchWashCheck))
            .addDelegate(ForbiddenLocationAdapter(context, listener))
            .addDelegate(NoSearchResultAdapter(context, listener))
            .addDelegate(SearchWithoutLocation(context, listener))
}
