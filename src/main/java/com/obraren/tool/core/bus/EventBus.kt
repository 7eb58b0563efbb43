package com.obraren.tool.core.bus

typealias EventBus = MessageBus
