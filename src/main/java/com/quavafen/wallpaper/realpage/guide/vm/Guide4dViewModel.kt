/*
 * Decides whether a new-user 4D wallpaper guide should be offered, and prefetches the data it
 * needs. checkGuide and checkGuideAfterLogin run a chain of gates before requesting a
 * UserGuideBean from the guide config URL. A successful request then loads up to four reward
 * records. Results are written into the companion object, where other screens read them through
 * the getters. preInitGuideData and genGuideData load the first record of the new-user category
 * and, for type 10, preview it, either recording a result or opening Guide4dActivity.
 */
package com.quavafen.wallpaper.realpage.guide.vm

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.TimeUtils
import com.quavafen.template.StringCipher
import com.quavafen.wallpaper.bean.Preview4dData
import com.quavafen.wallpaper.bean.UserGuideBean
import com.quavafen.wallpaper.bean.WallPaperSourceBean
import com.quavafen.wallpaper.realpage.guide.Guide4dActivity
import com.xm.ark.base.beans.wx.WxUserLoginResult
import com.xm.ark.base.services.IUserService
import com.xm.ark.base.services.ModuleService
import com.obraren.tool.base.viewmodel.AbstractViewModel
import com.obraren.tool.network.NetRequest
import com.obraren.tool.network.response.IResponse
import com.obraren.tool.utils.ThreadUtils
import com.obraren.tool.utils.PrefsUtils
import unnamed.GuideConfig
import unnamed.Limits
import unnamed.WallpaperCommonModel
import unnamed.WallpaperModel

class Guide4dViewModel : AbstractViewModel() {
    /**
     * State here is static to the class, so every instance and every network callback writes the
     * same values. Clearing a ViewModel does not reset them.
     */
    companion object {
        /**
         * Set true just before a guide config request is sent. Every outcome of that request sets
         * it back to false, as does every rejected gate.
         */
        private var loading = false
        private var userGuide: UserGuideBean? = null
        private var preview: Preview4dData? = null
        /**
         * Null until something decides. Rejected gates and failed loads set false, and
         * preInitGuideData may instead store the Boolean that previewWallpaper passes back.
         */
        private var guideResult: Boolean? = null //是否有引导界面待显示
        /**
         * Replaced wholesale by each non-null load in preInitGuideData or genGuideData; only index
         * 0 is ever previewed.
         */
        private var topRecords: List<WallPaperSourceBean.RecordsBean> = emptyList()
        /**
         * At most four reward records, the same list that is posted to rewardRecords.
         */
        private var recordList: List<WallPaperSourceBean.RecordsBean> = emptyList()

        fun setTopRecords(records: List<WallPaperSourceBean.RecordsBean>) {
            topRecords = records
        }

        fun setGuideResult(value: Boolean?) {
            guideResult = value
        }

        fun setPreview(data: Preview4dData?) {
            preview = data
        }

        fun getPreview(): Preview4dData? {
            return preview
        }

        fun getUserGuide(): UserGuideBean? {
            return userGuide
        }

        fun getGuideResult(): Boolean? {
            return guideResult
        }

        fun isLoading(): Boolean {
            return loading
        }

        fun getRecordList(): List<WallPaperSourceBean.RecordsBean> {
            return recordList
        }

        fun setLoading(value: Boolean) {
            loading = value
        }

        fun setRecordList(records: List<WallPaperSourceBean.RecordsBean>) {
            recordList = records
        }

        fun setUserGuide(value: UserGuideBean?) {
            userGuide = value
        }

        fun getTopRecords(): List<WallPaperSourceBean.RecordsBean> {
            return topRecords
        }
    }

    /**
     * Created only on the first call to getWallpaperCommonModel, whereas wallpaperModel is built
     * together with the instance.
     */
    private val wallpaperCommonModelLazy = lazy {
        WallpaperCommonModel()
    }

    private val wallpaperModel: WallpaperModel = WallpaperModel()

    /** The reward records, once loadRewardGuideData has them in. */
    val rewardRecords = MutableLiveData<List<WallPaperSourceBean.RecordsBean>>()

    /**
     * 预取引导页数据
     */
    private fun preInitGuideData(bean: UserGuideBean) {
        // Requests the new-user category, and every path that cannot yield a preview ends in
        // setGuideResult(false).
        getWallpaperCommonModel().loadCategory(
            true,
            bean.newUserCategoryId.toString(),
            1, bean.newUserType.toInt(), 2, 1,
            object : IResponse<WallPaperSourceBean> {
                override fun onSuccess(sourceBean: WallPaperSourceBean?) {
                    if (sourceBean == null) {
                        setGuideResult(false)
                        return
                    }
                    setTopRecords(sourceBean.records)
                    // An empty record list is treated the same as a failed load.
                    if (getTopRecords().isNotEmpty()) {
                        // newUserType 10 is the only type that gets a preview; any other type
                        // settles the result as false.
                        if (bean.newUserType == 10) {
                            // Fetches the preview data for record 0. On success, setPreview stores
                            // the data before previewWallpaper runs, and the Boolean given to
                            // missWallpaperFeed becomes guideResult. If the request fails, the
                            // result is false.
                            wallpaperModel.showFirstRecord(
                                getTopRecords()[0].id.toString(),
                                getTopRecords()[0].type, bean.newUserCategoryId.toString(),
                                true,
                                0,
                                requestSuccess = {
                                    setPreview(it)
                                    wallpaperModel.previewWallpaper(
                                        it,
                                        missWallpaperFeed = {
                                            setGuideResult(it)
                                        })

                                }, requestFail = {
                                    setGuideResult(false)
                                })
                        } else {
                            setGuideResult(false)
                        }

                    } else {
                        setGuideResult(false)
                    }

                }

                override fun onFailure(code: String?, errorMsg: String?) {
                    setGuideResult(false)
                }
            })
    }

    private fun loadRewardGuideData(bean: UserGuideBean) {
        // Same fixed loadCategory arguments as the new-user load, except the category, the type
        // and a final value of 4 instead of 1.
        getWallpaperCommonModel().loadCategory(
            true,
            bean.rewardCategoryId.toString(),
            1, bean.rewardType.toInt(), 2, 4,
            object : IResponse<WallPaperSourceBean> {
                override fun onSuccess(sourceBean: WallPaperSourceBean?) {
                    // A null response leaves recordList and rewardRecords as they were.
                    if (sourceBean == null) {

                    } else {
                        // Keeps at most the first four records. With 7 records, subList(0, 4)
                        // returns a view of indices 0 to 3; with 3 records, all are kept as they
                        // are.
                        val records = sourceBean.records.let {
                            if (it.size >= 4) {
                                sourceBean.records.subList(0, 4)
                            } else {
                                it
                            }
                        }
                        setRecordList(records)
                        // Assigning value calls LiveData.setValue, which must run on the main
                        // thread, so this requires loadCategory to deliver onSuccess there.
                        rewardRecords.value = records
                    }
                }

                // Failure also leaves any earlier reward data in place.
                override fun onFailure(code: String?, errorMsg: String?) {

                }
            })
    }

    private fun getWallpaperCommonModel() =
        wallpaperCommonModelLazy.value

    /**
     * Repeats the request from preInitGuideData. Instead of recording a result, it opens
     * Guide4dActivity once previewWallpaper calls back. Null, empty or non-10 results do nothing.
     */
    private fun genGuideData(bean: UserGuideBean) {
        getWallpaperCommonModel().loadCategory(
            true,
            bean.newUserCategoryId.toString(),
            1, bean.newUserType.toInt(), 2, 1,
            object : IResponse<WallPaperSourceBean> {
                override fun onSuccess(sourceBean: WallPaperSourceBean?) {
                    if (sourceBean == null) {
                        return
                    }
                    setTopRecords(sourceBean.records)
                    val records = getTopRecords()
                    if (records != null && getTopRecords().size > 0) {
                        if (bean.newUserType == 10) {
                            wallpaperModel.showFirstRecord(
                                records[0].id.toString(),
                                records[0].type, bean.newUserCategoryId.toString(), true,
                                0,
                                requestSuccess = {
                                    setPreview(it)
                                    wallpaperModel.previewWallpaper(
                                        it,
                                        missWallpaperFeed = {
                                            ThreadUtils.post {
                                                // The activity start is posted through ThreadUtils.
                                                // Any exception thrown while building the Intent or
                                                // starting the activity is caught inside the posted
                                                // block.
                                                try {
                                                    // The Intent is built from whichever activity is on
                                                    // top when the posted block runs.
                                                    ActivityUtils.startActivity(
                                                        Intent(
                                                            ActivityUtils.getTopActivity(),
                                                            Guide4dActivity::class.java
                                                        )
                                                    )
                                                } catch (e: Exception) {
                                                    StringCipher.decrypt("X34emE8Mx4fyMsXnw92ThQ==") + e.message
                                                }

                                            }
                                        })

                                }, requestFail = {

                                })
                        }
                    }
                }

                override fun onFailure(code: String?, errorMsg: String?) {

                }
            })
    }


    /**
     * Gates run in order: the config must be enabled and Limits not hit, then the stored date must
     * not be today. Only after both does the config request go out. The network path never writes
     * guideResult, so it keeps whatever value it held before.
     */
    fun checkGuide() {
        val guide = GuideConfig

        if (!guide.isEnabled() || Limits.isLimited()) {
            guideResult = false
            loading = false
        } else {
            // The preference string is checked with TimeUtils.isToday, so a value dated today
            // blocks the guide for the rest of that day.
            if (TimeUtils.isToday(
                    PrefsUtils.getString(
                        StringCipher.decrypt("08LzyFcksifmhBylIW1jpFfG2ALdsuVwx4GbMLGfoEc=")
                    )
                )
            ) {
                guideResult = false
                loading = false
                return
            }

            // Set before the request so that isLoading reports true until onSuccess or onFailure
            // clears it.
            loading = true
            NetRequest.create(
                guide.url()
            ).request(object : IResponse<UserGuideBean> {
                // loading is cleared first, even for a null bean. Only a non-null bean is stored
                // and used to load reward records; the new-user preview is not started here.
                override fun onSuccess(guideBean: UserGuideBean?) {
                    setLoading(false)
                    if (guideBean != null) {
                        setUserGuide(guideBean)
                        loadRewardGuideData(guideBean)
                    }
                }

                override fun onFailure(code: String?, errorMsg: String?) {
                    setLoading(false)
                }
            })
        }
    }


    /**
     * Same flow as checkGuide, with one extra gate placed first on the logged-in user.
     */
    fun checkGuideAfterLogin() {
        val userService = ModuleService.getService(IUserService::class.java)
        val wxUserInfo: WxUserLoginResult? = userService.wxUserInfo
        // If user info exists, getCtime() must fall on today for the guide to go on. With no user
        // info, this gate is skipped and the usual checks follow.
        if (wxUserInfo != null && !TimeUtils.isToday(wxUserInfo.getCtime())) {
            guideResult = false
            loading = false
            return
        }

        val guide = GuideConfig

        if (!guide.isEnabled() || Limits.isLimited()) {
            guideResult = false
            loading = false
            return
        } else {
            if (TimeUtils.isToday(
                    PrefsUtils.getString(
                        StringCipher.decrypt("08LzyFcksifmhBylIW1jpFfG2ALdsuVwx4GbMLGfoEc=")
                    )
                )
            ) {
                guideResult = false
                loading = false
                return
            }

            loading = true
            NetRequest.create(
                guide.url()
            ).request(object : IResponse<UserGuideBean> {
                // Handled exactly as in checkGuide: loading is cleared, then the bean is stored
                // and reward records are loaded.
                override fun onSuccess(guideBean: UserGuideBean?) {
                    setLoading(false)
                    if (guideBean != null) {
                        setUserGuide(guideBean)
                        loadRewardGuideData(guideBean)
                    }
                }

                override fun onFailure(code: String?, errorMsg: String?) {
                    setLoading(false)
                }
            })
        }
    }
}
