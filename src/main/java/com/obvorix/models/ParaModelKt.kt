/*
 * Exposes one read-only list of ParaModel values as a top-level property. The JvmName annotation
 * makes Java callers reach it as ParaModelKt.getParaList().
 */
@file:JvmName("ParaModelKt")

package com.obvorix.models

/**
 * Fourteen entries, built once when the file's class is first loaded; order is kept, so index
 * positions stay stable.
 */
val paraList: List<ParaModel> = listOf(
    ParaModel("آلم", "Alif Laam Meem"),
    ParaModel("آلم", "Alif Laam Meem"),
    ParaModel("آلم", "Alif Laam Meem"),
    ParaModel("آلم", "Alif Laam Meem"),
    ParaModel("آلم", "Alif Laam Meem"),
    ParaModel("آلم", "Alif Laam Meem"),
    ParaModel("آلم", "Alif Laam Meem"),
    ParaModel("آلم", "Alif Laam Meem"),
    ParaModel("آلم", "Alif Laam Meem"),
    ParaModel("آلم", "Alif Laam Meem"),
    ParaModel("آلم", "Alif Laam Meem"),
    ParaModel("آلم", "Alif Laam Meem"),
    ParaModel("آلم", "Alif Laam Meem"),
    ParaModel("آلم", "Alif Laam Meem")
)
