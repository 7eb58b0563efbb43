package com.chad.library.adapter.base.provider

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.lang.ref.WeakReference
import kotlin.LazyThreadSafetyMode
import unnamed.ItemViewInflater

abstract class BaseItemProvider<T> {

    lateinit var context: Context
    private var adapterRef: WeakReference<BaseProviderMultiAdapter<T>>? = null
    open val adapter: BaseProviderMultiAdapter<T>?
        get() = adapterRef?.get()

    internal fun setAdapter(adapter: BaseProviderMultiAdapter<T>) {
        adapterRef = WeakReference(adapter)
    }

    /**
     * view type
     */
    abstract val itemViewType: Int

    /**
     * create view holder, if a item view need custom the BaseViewHolder. Override it.
     */
    open fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(ItemViewInflater.inflateItemView(parent, getLayoutId()))
    }

    @LayoutRes
    abstract fun getLayoutId(): Int

    /**
     * BaseViewHolder created, do something.
     */
    open fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) = Unit

    /**
     * When the view is attached to the window.
     */
    open fun onViewAttachedToWindow(holder: BaseViewHolder) = Unit

    /**
     * When the view is detached from the window
     */
    open fun onViewDetachedFromWindow(holder: BaseViewHolder) = Unit

    /**
     * Fill in the view.
     */
    abstract fun convert(helper: BaseViewHolder, item: T)

    /**
     * Partial refresh of data.
     */
    open fun convertWithPayloads(helper: BaseViewHolder, item: T, payloads: List<Any>) = Unit

    private val clickViewIds by lazy(LazyThreadSafetyMode.NONE) { arrayListOf<Int>() }
    private val longClickViewIds by lazy(LazyThreadSafetyMode.NONE) { arrayListOf<Int>() }

    fun getChildClickViewIds(): ArrayList<Int> = clickViewIds

    fun getChildLongClickViewIds(): ArrayList<Int> = longClickViewIds

    /**
     * set click listener
     */
    fun addClickViewIds(@IdRes vararg viewIds: Int) {
        viewIds.forEach {
            clickViewIds.add(it)
        }
    }

    /**
     * set long-click listener
     */
    fun addLongClickViewIds(@IdRes vararg viewIds: Int) {
        viewIds.forEach {
            longClickViewIds.add(it)
        }
    }

    /**
     * @param helper A fully initialized helper instance.
     * @param data   The item that was clicked
     */
    open fun onItemClick(helper: BaseViewHolder, view: View, data: T, position: Int) = Unit

    /**
     * @param helper A fully initialized helper instance.
     * @param data   The item that was long clicked
     */
    open fun onItemLongClick(helper: BaseViewHolder, view: View, data: T, position: Int) = false

    /**
     * @param helper A fully initialized helper instance.
     * @param data   The item that was clicked
     */
    open fun onItemChildClick(helper: BaseViewHolder, view: View, data: T, position: Int) = Unit

    /**
     * @param helper A fully initialized helper instance.
     * @param data   The item that was long clicked
     */
    open fun onItemChildLongClick(helper: BaseViewHolder, view: View, data: T, position: Int) = false

}
