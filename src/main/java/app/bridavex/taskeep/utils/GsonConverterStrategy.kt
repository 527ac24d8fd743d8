/*
 * Gives Gson an exclusion rule: any field marked with the Exclude annotation is skipped, while no
 * class is ever skipped.
 */
package app.bridavex.taskeep.utils

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

object GsonConverterStrategy {
    @Target(AnnotationTarget.FIELD)
    @Retention(AnnotationRetention.RUNTIME)
    annotation class Exclude

    var strategy: ExclusionStrategy = object : ExclusionStrategy {
        override fun shouldSkipField(field: FieldAttributes): Boolean {
            // Runtime retention is what lets this reflective lookup find the annotation on a
            // field.
            return field.getAnnotation(Exclude::class.java) != null
        }

        override fun shouldSkipClass(clazz: Class<*>?): Boolean {
            return false
        }

    }

}
