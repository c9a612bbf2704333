/*
 * Holds one top-level mutable title that both listen-read screens overwrite from their header
 * text.
 */
package com.selrario.classroom.model.cet.listenread.activity

var listenTitle = ""
