/*
 * Builds debug text lines for a migration state: the current name, then an under-migration line if
 * one is pending, then one "@domain:version" line per entry.
 */
package diagnostics.migration

class DebugLines(val state: MigrationState) : () -> Array<String> {

  override fun invoke(): Array<String> {
    val result = arrayListOf<String>()
    result.add(state.current.name)
    state.pending?.let {
      result.add("under-migration:${it.name}")
    }
    state.entries.forEach { (domain, version) ->
      result.add("@$domain:${version.name}")
    }
    return result.toTypedArray()
  }

}
