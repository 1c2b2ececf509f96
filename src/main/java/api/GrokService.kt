package api

// Smallest form (analytics issue): the backend issue owns it.
interface GrokService
