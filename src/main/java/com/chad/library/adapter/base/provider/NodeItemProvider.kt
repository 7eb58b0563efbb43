package com.chad.library.adapter.base.provider

import com.chad.library.adapter.base.BaseNodeAdapter
import unnamed.BaseNode

abstract class NodeItemProvider : BaseItemProvider<BaseNode>() {
    override val adapter: BaseNodeAdapter?
        get() = super.adapter as? BaseNodeAdapter
}
