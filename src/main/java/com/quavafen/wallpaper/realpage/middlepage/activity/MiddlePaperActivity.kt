package com.quavafen.wallpaper.realpage.middlepage.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.RomUtils
import com.quavafen.template.StringCipher
import com.quavafen.wallpaper.bean.HomePosterBean
import com.quavafen.wallpaper.bean.WallPaperSourceBean
import com.quavafen.wallpaper.databinding.ActivityMiddlePaperBinding
import com.quavafen.wallpaper.realpage.chosen.activity.ChosenDetailActivity
import com.quavafen.wallpaper.realpage.details.control.DialogShowHandler
import com.quavafen.wallpaper.realpage.details.control.WallpaperController
import com.quavafen.wallpaper.realpage.details.view.real.LazyWallpaperActivity
import com.quavafen.wallpaper.realpage.details.vm.WallpaperViewModel
import com.quavafen.wallpaper.realpage.middlepage.adapter.MiddlePaperAdapter
import com.quavafen.wallpaper.realpage.middlepage.adapter.decoration.MiddleItemDecoration
import com.quavafen.wallpaper.realpage.middlepage.adapter.manager.PaperStaggeredGridLayoutManager
import com.quavafen.wallpaper.realpage.middlepage.data.AdapterData
import com.quavafen.wallpaper.realpage.middlepage.viewmodel.MiddleViewModel
import com.quavafen.wallpaper.realpage.search.SearchActivity
import com.quavafen.wallpaper.realpage.wallpaper4d.Preview4dActivity
import com.quavafen.wallpaper.utils.AdLoadingUtils
import com.quavafen.wallpaper.utils.ListUtils
import com.quavafen.wallpaper.view.CusLoadMoreLayout
import com.quavafen.wallpaper.view.ToastHelper
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.obraren.tool.base.activity.AbstractActivity
import com.obraren.tool.base.ext.safeClick
import com.obraren.tool.utils.ThreadUtils
import com.obraren.wallpapersdk.service.WallpaperSetCallback
import kotlin.jvm.JvmField
import tv.danmaku.ijk.media.player.IjkMediaPlayer
import unnamed.OnClickWallpaperListener
import unnamed.SetWallpaperChecker
import com.obraren.tool.utils.StatusBarUtils
import unnamed.ThemeManager

/**
 * 中间页壁纸，可加载更多、换一张壁纸
 */
@Route(path = "/wallpaper/middleDetailActivity")
class MiddlePaperActivity : AbstractActivity<ActivityMiddlePaperBinding>(), WallpaperSetCallback {

    /**
     * 防止重复点击
     */
    private var lastClickTime = 0L

    @JvmField
    @Autowired(name = "newUser")
    var isNewUser = false

    @JvmField
    @Autowired(name = "wallpaperType")
    var wallpaperType = 2

    @JvmField
    @Autowired(name = "categoryId")
    var categoryId = ""

    @JvmField
    @Autowired(name = "pageNumber")
    var pageNumber = 1

    @JvmField
    @Autowired(name = "noAdPaperId")
    var noAdPaperId: Long = -1

    /**
     * 顶部页数
     * 与currentRecord 一致时再加一页
     */
    @JvmField
    @Autowired(name = "lastPagePosition")
    var lastPagePosition = -1

    @JvmField
    @Autowired(name = "style")
    var style = 1

    @JvmField
    @Autowired(name = "listType")
    var listType = -1

    @JvmField
    @Autowired(name = "pageType")
    var pageType = 2

    private var records: List<WallPaperSourceBean.RecordsBean> = mutableListOf()

    private val wallpaperControllerLazy = lazy {
        WallpaperController(this)
    }

    private var scrollY: Int = 0
    private lateinit var adapter: MiddlePaperAdapter
    private var middleViewModel: MiddleViewModel? = null
    private var wallpaperViewModel: WallpaperViewModel? = null
    private val wallpaperViewModelLazy = lazy {
        WallpaperViewModel(this@MiddlePaperActivity, pageNumber)
    }
    private val dialogShowHandlerLazy = lazy {
        DialogShowHandler(this@MiddlePaperActivity, 2)
    }

    /**
     * 是否已点击过换一张
     */
    private var changeClicked = false
    private var lastTitleClickTime = 0L
    private var currentRecord: WallPaperSourceBean.RecordsBean = WallPaperSourceBean.RecordsBean()
    private val maxWidth = 640

    /**
     * 已开始设置壁纸，返回时需关闭搜索等页面
     */
    private var wallpaperSetStarted = false

    override fun createBinding(inflater: LayoutInflater): ActivityMiddlePaperBinding {
        return ActivityMiddlePaperBinding.inflate(inflater)
    }

    override fun initView() {
        try {
            IjkMediaPlayer.loadLibrariesOnce(null)
            IjkMediaPlayer.native_profileBegin(StringCipher.decode(""))
        } catch (e: Exception) {
            StringCipher.decode("")
        }

        ARouter.getInstance().inject(this@MiddlePaperActivity)

        StatusBarUtils.setStatusBarDarkFont(this, false)

        ThemeManager.getInstance().getCurrentTheme()?.applyTo(binding)

        binding.ivBack.safeClick {
            val searchInStack = ActivityUtils.isActivityExistsInStack(SearchActivity::class.java)
            if (searchInStack && wallpaperSetStarted) {
                ActivityUtils.finishActivity(SearchActivity::class.java)
                ActivityUtils.finishActivity(LazyWallpaperActivity::class.java)
                ActivityUtils.finishActivity(ChosenDetailActivity::class.java)
                ActivityUtils.finishActivity(Preview4dActivity::class.java)
                ActivityUtils.finishActivity(MiddlePaperActivity::class.java, true)
            } else {
                finish()
            }
        }

        binding.ivClose.safeClick {
            ActivityUtils.finishActivity(SearchActivity::class.java)
            ActivityUtils.finishActivity(LazyWallpaperActivity::class.java)
            ActivityUtils.finishActivity(ChosenDetailActivity::class.java)
            ActivityUtils.finishActivity(Preview4dActivity::class.java)
            ActivityUtils.finishActivity(MiddlePaperActivity::class.java, true)
        }
        binding.tvChange.safeClick {
            //防重复点击
            if (System.currentTimeMillis() - lastClickTime < 2000) {
                return@safeClick
            }
            lastClickTime = System.currentTimeMillis()
            val middleData = middleViewModel?.allRecords()
            val size = middleData?.size!!
            //大于0才能加载
            if (size > 0) {
                if (!changeClicked) {
                    lastPagePosition = 0
                    changeClicked = true
                } else {
                    lastPagePosition++
                }
                //将数据填充进来
                records = middleViewModel?.allRecords()!!
                //判断顶部小标题和当前大图是否一致，如果一致直接显示下一张图
                if (records.getOrNull(lastPagePosition)?.id ==
                    currentRecord.id
                ) {
                    lastPagePosition++
                }
                //判断当前页码是否超边界值
                if (lastPagePosition >= records.size) {
                    //超出边界就换前一个数位当前页码，并加载更多
                    lastPagePosition--
                    middleViewModel?.loadRecords(categoryId, wallpaperType, pageType)
                    return@safeClick
                }
                binding.tvTitle.text = records[lastPagePosition].title
                //赋值页面最新页码的数据
                currentRecord = records[lastPagePosition]
                adapter.getItems()[0].data = currentRecord
                adapter.apply {
                    notifyItemChanged(0)
                }
            }
        }
        binding.tvSetWallpaper.safeClick {
            wallpaperController.setWallpaper(currentRecord)
        }
        wallpaperViewModel = WallpaperViewModel(this, pageNumber)
        middleViewModel = MiddleViewModel()
        adapter = MiddlePaperAdapter(this, 2).apply {
            setOnClickWallpaperListener(listener)
        }
        val layoutManager = PaperStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL, binding.rvMiddle)
        val colorArray = ThemeManager.getInstance().getCurrentTheme()?.getTitleBarRgb()
                ?: intArrayOf(255, 255, 255)
        binding.rvMiddle.run {
            setItemViewCacheSize(500)
            setLayoutManager(layoutManager)
            addItemDecoration(MiddleItemDecoration())
            setAdapter(this@MiddlePaperActivity.adapter)
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    this@MiddlePaperActivity.scrollY += dy
                    if (this@MiddlePaperActivity.scrollY <= 0) {
                        binding.clTitleBar.setBackgroundColor(
                                Color.argb(
                                        0,
                                        colorArray[0],
                                        colorArray[1],
                                        colorArray[2]
                                )
                        )
                    } else if (this@MiddlePaperActivity.scrollY in 1..maxWidth) {
                        binding.tvTitle.visibility = View.GONE
                        val alpha = 255f * (this@MiddlePaperActivity.scrollY.toFloat() / maxWidth)
                        binding.clTitleBar.setBackgroundColor(
                                Color.argb(
                                        alpha.toInt(),
                                        colorArray[0],
                                        colorArray[1],
                                        colorArray[2]
                                )
                        )
                    } else {
                        binding.clTitleBar.setBackgroundColor(
                                Color.argb(
                                        255,
                                        colorArray[0],
                                        colorArray[1],
                                        colorArray[2]
                                )
                        )
                        binding.tvTitle.visibility = View.VISIBLE
                        binding.tvTitle.isSelected = true
                        binding.tvTitle.requestFocus()
                    }
                    //滚动到顶部时恢复初始颜色状态
                    if (!recyclerView.canScrollVertically(-1)) {
                        binding.clTitleBar.setBackgroundColor(
                                Color.argb(
                                        0,
                                        colorArray[0],
                                        colorArray[1],
                                        colorArray[2]
                                )
                        )
                        this@MiddlePaperActivity.scrollY = 0
                    }
                }
            })
        }
        //配置加载更多
        binding.refreshLayout.apply {
            setEnableRefresh(false)
            setEnableLoadMore(true)
            setEnableAutoLoadMore(true)
            setRefreshFooter(CusLoadMoreLayout(this@MiddlePaperActivity))
            setOnLoadMoreListener { onLoadMore(it) }
        }
        //双击标题回到顶部
        binding.tvTitle.safeClick {
            if (System.currentTimeMillis() - lastTitleClickTime <= 500) {
                binding.rvMiddle.smoothScrollToPosition(0)
            }
            lastTitleClickTime = System.currentTimeMillis()
        }
    }


    private val listener = object : OnClickWallpaperListener {
        override fun onSetWallpaperClick(bean: WallPaperSourceBean.RecordsBean) {
            super.onSetWallpaperClick(bean)
            wallpaperController.setWallpaper(bean)
        }

        override fun onPosterClick(position: Int, bean: HomePosterBean) {
            ARouter.getInstance()
                .build(Uri.parse(bean.protocol))
                .navigation()
        }

        override fun onWallpaperClick(position: Int, bean: WallPaperSourceBean.RecordsBean) {
            val recordIndex = getRecordIndex(position)
            ARouter.getInstance()
                .build(StringCipher.decode(""))
                .withString(
                    StringCipher.decode(""),
                    categoryId
                )
                .withInt(StringCipher.decode(""), pageNumber)
                .withInt(
                    StringCipher.decode(""),
                    recordIndex
                )
                .withInt(StringCipher.decode(""), listType)
                .withInt(
                    StringCipher.decode(""),
                    wallpaperType
                )
                .withInt(StringCipher.decode(""), pageType)
                .withInt(StringCipher.decode(""), 1)
                .withInt(
                    StringCipher.decode(""),
                    if (wallpaperType == 1) {
                        21
                    } else {
                        22
                    }
                )
                .navigation()
        }

        override fun onMoreClick() {
            ListUtils.saveWallpaperList(records)
            if (wallpaperType != 10) {
                ARouter.getInstance()
                    .build(StringCipher.decode(""))
                    .withString(
                        StringCipher.decode(""),
                        categoryId
                    )
                    .withInt(StringCipher.decode(""), pageNumber)
                    .withInt(
                        StringCipher.decode(""),
                        lastPagePosition
                    )
                    .withInt(StringCipher.decode(""), listType)
                    .withInt(
                        StringCipher.decode(""),
                        wallpaperType
                    )
                    .withInt(StringCipher.decode(""), pageType)
                    .withInt(StringCipher.decode(""), 1)
                    .withInt(
                        StringCipher.decode(""),
                        if (wallpaperType == 1) {
                            21
                        } else {
                            22
                        }
                    )
                    .navigation()
            }
        }

        override fun onPreviewClick() {
            wallpaperController.previewWallpaper(currentRecord)
        }

        override fun onCloseClick() {}
    }

    private fun onPageStateReset() {
        AdLoadingUtils.hide()
        ToastHelper.show(StringCipher.decode(""))
    }

    /**
     * 列表位置换算为壁纸下标（跳过非壁纸项）
     */
    private fun getRecordIndex(position: Int): Int {
        var index = position
        val list = arrayListOf<WallPaperSourceBean.RecordsBean>()
        adapter.getItems().apply {
            var i = 0
            forEach {
                if (position >= i && it.viewType != MiddlePaperAdapter.TYPE_LIST_ITEM) {
                    index--
                }
                if (it.viewType == MiddlePaperAdapter.TYPE_LIST_ITEM) {
                    list.add(it.data as WallPaperSourceBean.RecordsBean)
                }
                i++
            }
        }
        ListUtils.saveWallpaperList(list)
        return index
    }

    private fun scheduleLoad() {
        ThreadUtils.post {
            loadCurrentRecord(this@MiddlePaperActivity)
        }
        wallpaperSetStarted = true
    }

    override fun onWallpaperSet(success: Boolean) {
        if (success) {
            scheduleLoad()
        } else {
            ToastHelper.show(StringCipher.decode(""))
        }
    }

    /**
     * 添数据到列表
     */
    override fun initData() {
        wallpaperController.setup(
                noAdPaperId,
                style,
                listType,
                2
        )

        /**
         * 监听加载状态，结束加载
         */
        middleViewModel?.loadingLiveData()
            ?.observe(
                    this,
            Observer<Boolean> {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        )
        /**
         * 监听数据变化是否更新页面数据
         */
        middleViewModel?.recordsLiveData()
            ?.observe(
                    this,
            Observer { recordList ->
                binding.refreshLayout.finishLoadMore()
                adapter.appendItems(recordList)
            }
        )

        /**
         * 请求列表数据
         */
        middleViewModel?.loadRecords(categoryId, wallpaperType, pageType)

        wallpaperViewModel?.recordListLiveData?.observe(
                this,
            Observer {
                this@MiddlePaperActivity.records = it
                currentRecord = records[lastPagePosition]
                val data = mutableListOf<AdapterData<Any>>()
                data.add(
                    AdapterData<Any>().apply {
                        viewType = MiddlePaperAdapter.TYPE_WALLPAPER
                        this.data = currentRecord
                    }
                )
                binding.tvTitle.text = records[lastPagePosition].title
                data.add(
                    AdapterData<Any>().apply {
                        viewType = MiddlePaperAdapter.TYPE_TITLE
                    }
                )
                adapter.setItems(data)
            }
        )
        wallpaperViewModel?.loadRecords(lastPagePosition)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (RomUtils.isXiaomi()) {
            if (requestCode == 1002 && resultCode == RESULT_CANCELED) {
                scheduleLoad()
            } else if (requestCode == 1002 && resultCode == RESULT_OK) {
                onPageStateReset()
            } else if (requestCode == 1000 && resultCode == RESULT_OK) {
                scheduleLoad()
            } else if (requestCode == 1000 && resultCode == RESULT_CANCELED) {
                onPageStateReset()
            }
        } else {
            when (resultCode) {
                RESULT_OK -> {
                    scheduleLoad()
                }
                RESULT_CANCELED, 1 -> {
                    onPageStateReset()
                }
            }
        }
    }

    private val wallpaperController get() = wallpaperControllerLazy.value

    private val dialogShowHandler get() = dialogShowHandlerLazy.value

    /**
     * 记录当前壁纸并显示设置壁纸弹窗
     */
    private fun loadCurrentRecord(activity: MiddlePaperActivity) {

        wallpaperViewModelLazy.value.updateCurrentRecord(currentRecord)
        if (currentRecord.id == noAdPaperId) {
            noAdPaperId = -1L
        }

        AdLoadingUtils.hide() //关闭正在加载

        if (SetWallpaperChecker.canSetWallpaper()) {
            dialogShowHandler.show(
                    activity,
                    currentRecord,
                    categoryId,
                    wallpaperType,
                    pageType
            )
        } else {
            ToastHelper.showNotice(StringCipher.decode(""))
        }

    }

    /**
     * 加载更多数据
     */
    private fun onLoadMore(refreshLayout: RefreshLayout) {
        middleViewModel?.loadRecords(
                categoryId,
                wallpaperType,
                pageType
        )
    }

    override fun getContext(): Context {
        return this
    }

    /**
     * 空实现，暂无处理
     */
    fun onSetFinished() {}
}
