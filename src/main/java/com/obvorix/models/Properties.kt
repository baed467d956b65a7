package com.obvorix.models

/**
 * The properties object of a Feature; nothing reads its fields.
 */
class Properties
