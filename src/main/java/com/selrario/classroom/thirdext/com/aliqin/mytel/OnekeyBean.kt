/*
 * Data holder grouping an account, a phone number and a token as strings.
 */
package com.selrario.classroom.thirdext.com.aliqin.mytel

data class OnekeyBean(val account:String="",val phoneNumber:String="",val token:String="")
