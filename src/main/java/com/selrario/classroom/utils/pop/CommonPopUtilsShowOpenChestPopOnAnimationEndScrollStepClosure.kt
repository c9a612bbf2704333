/*
 * Self-reposting step that scrolls a RecyclerView one position at a time toward a target. It waits
 * 10 ms longer after each step, so the scroll slows down, then flips the card one second after
 * arriving. All four AtomicReferences must hold non-null values.
 */
package com.selrario.classroom.utils.pop

import android.content.Context
import android.os.Handler
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.orhanobut.logger.Logger
import java.util.concurrent.atomic.AtomicReference

class CommonPopUtilsShowOpenChestPopOnAnimationEndScrollStepClosure internal constructor(
    private val currentIndex: AtomicReference<Int?>,
    private val delayTime: AtomicReference<Long?>,
    private val recyclerView: RecyclerView,
    private val targetIndex: AtomicReference<Int?>,
    private val handler: Handler,
    private val mContext: Context,
    private val container: ConstraintLayout,
    private val clStep2: androidx.constraintlayout.widget.ConstraintLayout,
    private val clStep3: androidx.constraintlayout.widget.ConstraintLayout
) :
    Runnable {
    override fun run() {
        currentIndex.set(currentIndex.get()!! + 1)
        // Starting from a delay of 50 ms, the following steps wait 60, 70 and 80 ms.
        delayTime.set(delayTime.get()!! + 10L)
        recyclerView.scrollToPosition(currentIndex.get()!!)
        if (currentIndex.get()!! >= targetIndex.get()!!) {
            Logger.e("showOpenChestPop targetIndex=${targetIndex.get()}")
            // Scrolling to the target itself still lands on it even if currentIndex started past
            // it.
            recyclerView.scrollToPosition(targetIndex.get()!!)
            handler.postDelayed({
                CommonPopUtils.flipCard(mContext, container, clStep2, clStep3)
            }, 1000)
        } else {
            handler.postDelayed(this, delayTime.get()!!)
        }
    }
}
