/*
 * Holds a list of listen-read group questions in LiveData; updateData replaces the whole list with
 * a main-thread value set, and observers read it through the read-only data view.
 */
package com.selrario.classroom.model.cet.listenread.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.selrario.classroom.model.cet.listenread.bean.ListenReadGroupQuestionBean

class ListenReadViewModel : ViewModel() {

    private val _data = MutableLiveData<List<ListenReadGroupQuestionBean>>()
    val data: LiveData<List<ListenReadGroupQuestionBean>> = _data

    fun updateData(newData: List<ListenReadGroupQuestionBean>) {
        _data.value = newData
    }
}
