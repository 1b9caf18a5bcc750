/*
 * Builds a five-page PDF from the report's page views, uploads it, and then opens the server copy
 * in a browser. The report data comes from a sticky EventBus event, which creates the adapter that
 * fills the page layouts. A network call fetches the report software name and version and passes
 * them to that adapter. The title-bar PDF button runs the flow: createPDF writes the file, the
 * upload callbacks delete it, and jumpBrowser builds the link from the file name alone.
 */
package com.pelmenex.sport_module.ui.bia.m_activity

import android.content.Context
import com.pelmenex.data_link.utils.AppConfigUtil
import android.content.Intent
import android.graphics.pdf.PdfDocument
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.pelmenex.data_link.base.VyvoConnectorRetCode
import com.pelmenex.data_link.bia.BiaReportVerResponse
import com.pelmenex.lib_common.date.DateUtil
import com.pelmenex.sport_module.R
import com.pelmenex.sport_module.base.BaseActivity
import com.pelmenex.sport_module.databinding.SportModuleActivityBiaReportBinding
import com.pelmenex.sport_module.net.NetFactory
import com.pelmenex.sport_module.net.callback.MyCallback
import com.pelmenex.sport_module.ui.bia.BiaDataItemsEvent
import com.pelmenex.sport_module.ui.bia.m_adapter.BiaReportAdapter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BiaReportActivity : BaseActivity() {

    private lateinit var binding: SportModuleActivityBiaReportBinding

    /**
     * Set by createPDF and read afterwards by the upload callbacks and jumpBrowser, so it exists
     * only after a PDF has been attempted.
     */
    internal lateinit var mFile: File
    /**
     * Filled from the first entry of the version response, then handed to the adapter along with
     * mSoftware.
     */
    private var mVersion: String? = null
    private var mSoftware: String? = null
    private lateinit var mAdapter: BiaReportAdapter
    private val disposables = CompositeDisposable()
    private var outputStream: OutputStream? = null

    internal var isSharing = false

    companion object {
        internal fun newIntent(context: Context) =
            Intent(context, BiaReportActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SportModuleActivityBiaReportBinding.inflate(layoutInflater)
        setContentLayout(binding.root, 0)

        initTitleBar()

        EventBus.getDefault().register(this)
        getReportVersion()
    }

    /**
     * Sticky delivery means the last posted BiaDataItemsEvent still reaches this activity when it
     * registers in onCreate. This handler is the only place where mAdapter is assigned.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED, sticky = true)
    fun onBiaDataItemsEvent(event: BiaDataItemsEvent) {
        mAdapter = BiaReportAdapter(mContext, binding)
        mAdapter.setDataList(event.dataList, event.genderRef, event.cvrWeight)
    }

    private fun initTitleBar() {
        setTitleTextID(R.string.sport_module_ecg_btn_report)
        setLeftBackTo()
        setTitleBarBG(resources.getColor(R.color.bia_bio_check_title_bg))

        setRightImg(R.mipmap.ic_bia_report_pdf) {
            // isSharing blocks a second upload while one is running. The upload callbacks, a
            // failed PDF and onStop reset it.
            if (!isSharing &&mAdapter.getData()!=null&&mAdapter.getData().isNotEmpty()) {
                isSharing = true
                uploadBIAReport()
            }
        }
    }

    /**
     * The failure callback is empty, so the report keeps whatever version text the adapter already
     * shows.
     */
    private fun getReportVersion() {
        NetFactory.getInstance().getClient(object :MyCallback<BiaReportVerResponse>{
            override fun onSuccess(response: BiaReportVerResponse?) {
                val data = response?.data
                if (data != null && data.isNotEmpty()) {
                    mSoftware = data[0].name
                    mVersion = data[0].version
                    mAdapter.setVersion(mSoftware, mVersion)
                }
            }

            override fun onFail(e: Throwable?) {

            }
        }).getBIAReportVersion()
    }

    private fun uploadBIAReport(){
        // The uid and reg_date of the first data item identify the report both in the PDF file
        // name and in the upload call.
        val uid = mAdapter.getData()[0].biaHistory?.uid!!
        val date = mAdapter.getData()[0]?.biaHistory?.reg_date
        // The PDF is built on the main thread, since it draws views. The upload is started there too.
        val disposable = Observable.just("")
            .subscribeOn(AndroidSchedulers.mainThread())
            .map {
                createPDF(uid,date)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it){
                    // Both outcomes reset isSharing and remove the local PDF; only a successful
                    // upload goes on to open the browser.
                    NetFactory.getInstance().getClient(object:MyCallback<VyvoConnectorRetCode>{
                        override fun onSuccess(response: VyvoConnectorRetCode?) {
                            isSharing = false
                            if (mFile.exists())
                                mFile.delete()
                            jumpBrowser()
                        }

                        override fun onFail(e: Throwable?) {
                            isSharing = false
                            if (mFile.exists())
                                mFile.delete()
                        }
                    }).uploadBIAReport(uid,date,mFile)
                }else{
                    isSharing = false
                    LogUtils.i("创建pdf失败")
                }
            }, {
                it.printStackTrace()
                isSharing = false
            })
        disposables.add(disposable)
    }

    private fun createPDF(uid: Long,date: String?): Boolean {
        //时间戳
        val testTime1 = DateUtil.parse(date, DateUtil.DateFormater.yyyyMMdd_HHmmss)
        // With uid 42 and parsed timestamps T1 (reg_date) and T2 (other_date), the name becomes
        // 42_T1_T2.pdf; without other_date it is 42_T1.pdf.
        var fileName = "${uid}_" + "${testTime1.unixTimestamp}"
        if (mAdapter.getData()[0]?.biaHistory?.other_date != null) {
            val testTime2 = DateUtil.parse(mAdapter.getData()[0].biaHistory?.other_date, DateUtil.DateFormater.yyyyMMdd_HHmmss)
            fileName += "_" + "${testTime2.unixTimestamp}"
        }
        // The file lives in the app-specific external files directory, and any old file with the
        // same name is deleted before the stream opens it.
        mFile = File(getExternalFilesDir(""), "$fileName.pdf")
        if (mFile.exists())
            mFile.delete()
        outputStream = FileOutputStream(mFile)

        //必须按照顺序添加
        val viewList = mutableListOf<View>()
        viewList.add(binding.layoutPage1.root)   //第1页
        viewList.add(binding.layoutPage2.root)
        viewList.add(binding.layoutPage3.root)
        viewList.add(binding.layoutPage4.root)
        viewList.add(binding.layoutPage5.root)
        val document = PdfDocument()
        // Each view becomes one page whose size is its current width and height, so the views must
        // already be laid out. The page number is its position in the list plus one.
        for (value in viewList) {
            val viewWidth = value.width
            val viewHeight = value.height
            val pageInfo = PdfDocument.PageInfo.Builder(viewWidth, viewHeight, viewList.indexOf(value) + 1).create()

            val page = document.startPage(pageInfo)
            value.draw(page.canvas)
            document.finishPage(page)
        }

        try {
            document.writeTo(outputStream)
        } catch (e: IOException) {
            e.printStackTrace()
            return false
        } finally {
            // The document and stream are closed on both the success and the IOException path.
            document.close()
            outputStream?.close()
        }
        return true
    }

    /**
     * Only mFile's name goes into the URL, so the local file having already been deleted does not
     * matter. The base URL comes from AppConfigUtil, with a fixed fallback passed in.
     */
    internal fun jumpBrowser(){
        val url = AppConfigUtil.getRestBaseUrl("https://api.wearable.example/") + "bia/pdf/${mFile.name}"
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.data = Uri.parse(url)
        startActivity(Intent.createChooser(intent, "Please select a browser."))
    }

    /**
     * Clearing the disposables drops a pending PDF pipeline, and unregistering stops any further
     * data events from reaching this activity.
     */
    override fun onStop() {
        super.onStop()
        disposables.clear()
        isSharing = false
        EventBus.getDefault().unregister(this)
    }
}
