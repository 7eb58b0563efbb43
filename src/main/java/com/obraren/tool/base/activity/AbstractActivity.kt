package com.obraren.tool.base.activity

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

/**
 * 基础 Activity：由 [createBinding]（也叫 [inflateBinding]）得到 ViewBinding 并设为内容，
 * 然后依次调用 [setupView] / [initViews] / [initView]（同一个钩子的三个名字）和 [initData]，
 * 销毁时调用 [onRelease]。
 */
abstract class AbstractActivity<VB : ViewBinding> : AppCompatActivity() {

    lateinit var binding: VB
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = createBinding(layoutInflater)
        setContentView(binding.root)
        setupView()
        initData()
    }

    /** Subclasses override this or [inflateBinding]. */
    open fun createBinding(inflater: LayoutInflater): VB = inflateBinding(inflater)

    open fun inflateBinding(inflater: LayoutInflater): VB =
        throw IllegalStateException("${javaClass.name} overrides neither createBinding nor inflateBinding")

    /** Subclasses override one of [setupView], [initViews], [initView]. */
    open fun setupView() = initViews()

    open fun initViews() = initView()

    open fun initView() {}

    open fun initData() {}

    open fun onRelease() {}

    open fun getContext(): Context = this

    override fun onDestroy() {
        onRelease()
        super.onDestroy()
    }
}
