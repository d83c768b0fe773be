package inject

/** Marks a screen whose dependencies its KYC component provides; it declares no members. */
interface Injectable
