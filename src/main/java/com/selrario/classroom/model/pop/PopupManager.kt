/*
 * Shows queued popup tasks one at a time, in the order they were added. A task whose showCondition
 * is false when its turn comes is dropped. onPopupDismissed must be called to free the slot for
 * the next task.
 */
package com.selrario.classroom.model.pop

object PopupManager {
    private val popupQueue = ArrayDeque<PopupTask>()
    private var currentTask: PopupTask? = null

    fun addTask(task: PopupTask) {
        popupQueue.add(task)
        showNextIfPossible()
    }

    fun showNextIfPossible() {
        if (currentTask != null) return
        while (popupQueue.isNotEmpty()) {
            val task = popupQueue.removeFirst()
            if (task.showCondition()) {
                currentTask = task
                task.action()
                break
            }
        }
    }

    fun onPopupDismissed() {
        currentTask = null
        showNextIfPossible()
    }
}
