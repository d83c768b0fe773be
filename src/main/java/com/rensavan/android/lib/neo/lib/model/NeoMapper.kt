package com.rensavan.android.lib.neo.lib.model

interface NeoMapper {

    /**
     * to map with which [NeoToggle] will be registered according to your id
     */

    fun mapNeoToggle()
    /**
     * to map with which [NeoConfig] will be registered accroding to your id
     */
    fun mapNeoConfig()
}
