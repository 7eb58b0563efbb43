package com.obraren.tool.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * 基础 Fragment：视图来自 [createBinding]，视图创建后调用 [initView] 和 [initData]。
 */
abstract class AbstractFragment<VB : ViewBinding> : Fragment() {

    lateinit var binding: VB
        private set

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    abstract fun initView()

    abstract fun initData()

    /** Returns true when the fragment handled the back press itself. */
    open fun onBackPressed(): Boolean = false

    /** Puts the page back to its first state. */
    open fun reset() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Each new view gets its own binding, so after the fragment returns from the back stack,
        // binding is the new view's.
        binding = createBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs before initData, both once the view exists, so data setup can rely on the
        // views.
        initView()
        initData()
    }
}
