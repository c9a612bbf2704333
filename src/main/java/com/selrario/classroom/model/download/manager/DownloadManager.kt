/*
 * Reads download progress for the signed-in user from two sources and acts on it: the Tencent VOD
 * downloader's own task list, and Realm MyDownloadMediaInfo records filtered by the userId stored
 * in SPUtil. Realm queries pick records by downloadStatus. The downloader is asked about state by
 * appId, fileId and quality. startDownloadWaitVideo keeps at most three downloads running by
 * starting status-5 records in the free slots, and getDownfinishVideoSize sums sizes only for
 * records the downloader reports in state 4.
 */
package com.selrario.classroom.model.download.manager

import android.content.Context
import android.os.StatFs
import android.text.format.Formatter
import com.tencent.rtmp.downloader.TXVodDownloadDataSource
import com.tencent.rtmp.downloader.TXVodDownloadManager
import com.tencent.rtmp.downloader.TXVodDownloadMediaInfo
import com.selrario.classroom.model.download.bean.MyDownloadMediaInfo
import com.selrario.classroom.utils.SPUtil
import io.realm.Realm
import io.realm.RealmResults
import java.util.ArrayList
import java.util.LinkedHashSet

object DownloadManager {

    /**
     * Returns null when the downloader reports no tasks at all, but an empty list when tasks exist
     * and none qualify. Only tasks queued under the "default" user name whose state is not 4 are
     * kept, in the downloader's order.
     */
    fun getDownloadingFromDownloadManager(downloader: TXVodDownloadManager): List<TXVodDownloadMediaInfo>? {
        val waitingList: MutableList<TXVodDownloadMediaInfo> = arrayListOf()
        val userList: MutableList<TXVodDownloadMediaInfo> = arrayListOf()
        val downloadViewList: List<TXVodDownloadMediaInfo>? = downloader.downloadMediaInfoList
        if (!downloadViewList.isNullOrEmpty() && downloadViewList.isNotEmpty()) {
            for (item in downloadViewList) {
                if ("default" == item.userName) { //只添加默认队列
                    waitingList.add(item)
                }
            }
            val size = waitingList.size
            for (i in 0 until size) {
                if (waitingList[i].downloadState != 4) {
                    //去除下载完成的视频
                    userList.add(waitingList[i])
                }
            }
            return userList
        }
        return null
    }

    /**
     * Records with downloadStatus 1 come first, then those with status 2, and both queries are
     * scoped to the current userId.
     */
    fun getDownloadingFromDatabase(realm: Realm): List<MyDownloadMediaInfo> {
        val list: MutableList<MyDownloadMediaInfo> = arrayListOf()
        val mystartlist = realm.where(MyDownloadMediaInfo::class.java).equalTo("userId",
            SPUtil.getString("userId")).equalTo("downloadStatus", 1).findAll()
        val myWaitlist = realm.where(MyDownloadMediaInfo::class.java).equalTo("userId",
            SPUtil.getString("userId")).equalTo("downloadStatus", 2).findAll()

        if (mystartlist != null) {
            list.addAll(mystartlist)
        }
        if (myWaitlist != null) {
            list.addAll(myWaitlist)
        }
        return list
    }

    /**
     * Collects the distinct courseIds of the user's records in first-seen order, so callers get
     * the count from the set's size; for example, courses 7, 3, 7 give {7, 3}. Every record must
     * have a courseId, or the !! throws.
     */
    fun getCourseCount(realm: Realm): Set<Int> {
        val lists: RealmResults<MyDownloadMediaInfo> = realm.where(MyDownloadMediaInfo::class.java).equalTo("userId",
            SPUtil.getString("userId")).findAll()
        val courseIds: ArrayList<Int> = arrayListOf()
        for (i in lists.indices) {
            val myVideoBean: MyDownloadMediaInfo = lists[i]!!

            courseIds.add(myVideoBean.courseId!!)
        }

        return LinkedHashSet(courseIds)
    }

    fun startDownloadWaitVideo(realm: Realm, downloader: TXVodDownloadManager, downloadingCount: Int) {
        val waitList = realm.where(MyDownloadMediaInfo::class.java).equalTo("downloadStatus", 5).equalTo("userId",
            SPUtil.getString("userId")).findAll()
        // Free slots out of three: with 1 download running, num is 2; with 3 or more running, num
        // is zero or negative and nothing starts.
        var num = 3 - downloadingCount
        if (num > 0) {
            // When there are enough waiting records to fill every slot, only the first num start;
            // for example, 5 waiting with num 2 starts the first two. Otherwise every waiting
            // record starts, and each must have an appId.
            if (waitList != null && waitList.size >= 3 - downloadingCount) {
                //截取
                for (i in waitList.indices) {
                    if (num == 0) {
                        break
                    }
                    downloader.startDownload(
                        TXVodDownloadDataSource(waitList[i]?.appId!!,
                            waitList[i]?.fileId,
                            3,
                            waitList[i]?.pSign, ""))
                    num--
                }
            } else {
                //全部下载
                if (waitList != null) {
                    for (i in waitList.indices) {
                        downloader.startDownload(
                            TXVodDownloadDataSource(waitList[i]?.appId!!,
                                waitList[i]?.fileId,
                                3,
                                waitList[i]?.pSign, ""))
                    }
                }
            }
        }
    }

    /**
     * 获取磁盘可用空间
     */
    fun getAvailableSize(context: Context, path: String): String {
        val singleSize: String; //剩余内存
        val sf: StatFs = StatFs(path)
        // The block count is widened to Long before multiplying so large volumes don't overflow
        // Int; for example, 1,000,000 blocks of 4096 bytes is 4,096,000,000 bytes.
        singleSize = Formatter.formatFileSize(context, sf.availableBlocks.toLong() * sf.blockSize)
        return singleSize
    }

    fun getDownfinishVideoSize(realm: Realm, downloader: TXVodDownloadManager): Long {
        val myDownfinishList = realm.where(MyDownloadMediaInfo::class.java).equalTo("userId",
            SPUtil.getString("userId"))?.findAll()
        var size = 0L
        // Tasks the downloader doesn't know return null and count as unfinished. Quality falls
        // back to 3 when the record has none, and a finished record must carry a size.
        myDownfinishList?.forEachIndexed { index, txVodDownloadMediaInfo ->
            val download =
                downloader.getDownloadMediaInfo(txVodDownloadMediaInfo?.appId!!,
                    txVodDownloadMediaInfo.fileId,
                    txVodDownloadMediaInfo.quality ?: 3);
            val isFinish = download?.downloadState == 4
            if (isFinish) {
                size += txVodDownloadMediaInfo.size!!
            }
        }
        return size
    }
}
