/*
 * Fixes the order subclasses rely on: binding is assigned and set as content before initView and
 * initData, so both hooks may read it. onRelease runs before super.onDestroy. Reading binding
 * before onCreate throws UninitializedPropertyAccessException.
 */
package com.obraren.tool.base.activity

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

/**
 * 基础 Activity：由 [createBinding] 得到 ViewBinding 并设为内容，
 * 然后依次调用 [initView] 和 [initData]，
 * 销毁时调用 [onRelease]。
 */
abstract class AbstractActivity<VB : ViewBinding> : AppCompatActivity() {

    lateinit var binding: VB
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = createBinding(layoutInflater)
        setContentView(binding.root)
        initView()
        initData()
    }

    abstract fun createBinding(inflater: LayoutInflater): VB

    open fun initView() {}

    open fun initData() {}

    open fun onRelease() {}

    open fun getContext(): Context = this

    override fun onDestroy() {
        onRelease()
        super.onDestroy()
    }
}
