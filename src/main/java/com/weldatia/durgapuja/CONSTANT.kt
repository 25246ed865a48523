/*
 * Holds the divisor that HomeActivity.showInter applies to positions before calling the ad helper.
 */
package com.weldatia.durgapuja

object CONSTANT {

    public const val Show_IntersitialAd_After_ItemsButtons = 2
}
