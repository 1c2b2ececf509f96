package agegating

// Smallest form (analytics issue): the voice and settings issues own it.
interface AgeGatingRepository
