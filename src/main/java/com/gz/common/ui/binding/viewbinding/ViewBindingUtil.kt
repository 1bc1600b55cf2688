/*
 * Creates a ViewBinding for an owner without naming it. It walks the owner's class chain to the
 * first generic superclass whose type arguments include a ViewBinding class, then calls that
 * class's static inflate by reflection in either its one-argument or three-argument form.
 */
package com.gz.common.ui.binding.viewbinding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType

/**
 * Inflates the ViewBinding named as a type argument of the owner's generic superclass (e.g. the VB
 * of BaseBindingActivity<VB>) through its static inflate method. Throws IllegalArgumentException
 * when no superclass names a ViewBinding type.
 */
fun <VB : ViewBinding> inflateWithGeneric(owner: Any, inflater: LayoutInflater): VB =
    invokeInflate(owner, arrayOf(LayoutInflater::class.java), arrayOf(inflater))

fun <VB : ViewBinding> inflateWithGeneric(
    owner: Any, inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean
): VB = invokeInflate(
    owner,
    arrayOf(LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType!!),
    arrayOf(inflater, parent, attachToParent)
)

/**
 * JvmName keeps this extension from clashing on the JVM with the top-level function, because both
 * erase to the same static signature (Object, LayoutInflater).
 */
@JvmName("inflateWithGenericOf")
fun <VB : ViewBinding> Any.inflateWithGeneric(inflater: LayoutInflater): VB = inflateWithGeneric(this, inflater)

@Suppress("UNCHECKED_CAST")
private fun <VB : ViewBinding> invokeInflate(owner: Any, types: Array<Class<*>>, args: Array<Any?>): VB {
    val bindingClass = findBindingClass(owner.javaClass)
        ?: throw IllegalArgumentException("${owner.javaClass.name} names no ViewBinding type argument")
    try {
        return bindingClass.getMethod("inflate", *types).invoke(null, *args) as VB
    } catch (e: InvocationTargetException) {
        // Unwraps the reflection wrapper so callers see the exception thrown inside inflate
        // itself.
        throw e.targetException
    }
}

private fun findBindingClass(start: Class<*>): Class<*>? {
    var type: Class<*>? = start
    while (type != null && type != Any::class.java) {
        val superType = type.genericSuperclass
        if (superType is ParameterizedType) {
            // Only plain Class arguments count, so type variables and nested generics are skipped,
            // and the nearest superclass wins; for Foo extends Base<XBinding>, XBinding is found
            // at Foo's own superclass.
            superType.actualTypeArguments.firstOrNull {
                it is Class<*> && ViewBinding::class.java.isAssignableFrom(it)
            }?.let { return it as Class<*> }
        }
        type = type.superclass
    }
    return null
}
