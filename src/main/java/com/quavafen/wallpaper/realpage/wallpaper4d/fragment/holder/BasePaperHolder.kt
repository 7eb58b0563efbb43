package com.quavafen.wallpaper.realpage.wallpaper4d.fragment.holder

/** The middle page's holder base under the 4D list's name. */
typealias BasePaperHolder = com.quavafen.wallpaper.realpage.middlepage.holder.BasePaperHolder
